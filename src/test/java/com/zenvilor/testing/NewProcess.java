package com.zenvilor.testing;

import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.zenvilor.controls.HYDataHolder;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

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
        if (Looper.getMainLooper() == null) {
            return; // The first test: no app has run, and Picasso (its handler on the main looper) is not loaded yet.
        }
        Picasso old = ReflectionHelpers.getStaticField(Picasso.class, "singleton");
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        if (old != null) {
            old.shutdown();
        }
        // Material's snackbar queue, a JVM static, would still hold the old process's bar as shown: the next bar, held
        // weakly while the old one slides out, may be collected meanwhile and never show. A new process has none.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(NewProcess.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }
}
