package com.zenvilor.testing;

import com.zenvilor.controls.HYDataHolder;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test is a new start of the app, but the JVM keeps Java statics from the test before: empties
 * the process-wide store the app parks links and screen data in, as a new process finds it, and has
 * the test meet a backend stand-in that no earlier test has changed.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        HYDataHolder.get_Instance().removeAll();
        TestBackend.stop();
    }
}
