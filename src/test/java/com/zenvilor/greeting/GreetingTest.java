package com.zenvilor.greeting;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvilor.greeting.view.GreetingActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.registration.Onboarding;
import com.zenvilor.registration.view.RegistrationActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The greeting (job 6): Get started runs the onboarding assessment the server has, then sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GreetingTest {

    @Test
    public void getStartedRunsTheOnboardingAssessment() {
        TestBackend.signIn("otto@example.com");
        AppHost host = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), GreetingActivity.class));

        Onboarding.until(host.click(R.id.greeting_start_button),
                h -> h.current() instanceof DialogActivity || h.current() instanceof RegistrationActivity);
        assertTrue(String.valueOf(host.current()), host.current() instanceof DialogActivity);
    }
}
