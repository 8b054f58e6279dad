/*
 * Checks under Robolectric that the application object is a Hilt component holder whose generated
 * component is the singleton component, and that a server host is set once the application has
 * started.
 */
package com.zenvilor.happifyinc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartsTest {

    @Test
    public void theApplicationBuildsItsComponentAndInjectsItself() {
        HYApplication app = (HYApplication) RuntimeEnvironment.getApplication();
        assertTrue(((GeneratedComponentManagerHolder) app).generatedComponent()
                instanceof HYApplication_HiltComponents.SingletonC);
        // getServerHost is static, so a non-null value means the host was set when the application
        // started.
        assertNotNull(HYApplication.getServerHost());
    }
}
