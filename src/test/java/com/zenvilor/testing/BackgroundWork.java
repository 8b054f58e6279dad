package com.zenvilor.testing;

import android.os.AsyncTask;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Lets the app's background work of one test end before the next test's Application starts, as
 * the end of a process would: the work handed to AsyncTask.execute (MixpanelTracker gets its client
 * there after each config change, e.g. TestBackend.start) runs on real threads that outlive the
 * test. Left running, such a task reaches RuntimeEnvironment.getApplication while the next test's
 * main thread holds Robolectric's lock to create the Application, and that main thread waits in
 * HYApplication.onCreate for the lock the task holds (Mixpanel's instance map): a deadlock.
 * Runs before Robolectric clears the previous Application (registered in META-INF/services).
 */
public class BackgroundWork implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // AsyncTask.execute runs its tasks one after another: once this one has run, those before it have.
        FutureTask<Void> last = new FutureTask<>(() -> { }, null);
        AsyncTask.SERIAL_EXECUTOR.execute(last);
        try {
            last.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException("The previous test's background work did not end", e);
        }
    }
}
