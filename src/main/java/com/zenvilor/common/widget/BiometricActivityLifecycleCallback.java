package com.zenvilor.common.widget;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zenvilor.common.SimpleActivityLifecycleCallbacks;

/**
 * Reports the activity that brings the app back to the foreground after all its activities were
 * stopped, so that the user can be asked to confirm who they are.
 */
public class BiometricActivityLifecycleCallback extends SimpleActivityLifecycleCallbacks {
    public interface OnAppReturnListener {
        void onAppReturn(FragmentActivity activity);
    }

    private final OnAppReturnListener listener;
    private int started;
    private boolean wentToBackground;

    public BiometricActivityLifecycleCallback(OnAppReturnListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (started++ == 0 && wentToBackground) {
            wentToBackground = false;
            if (activity instanceof FragmentActivity) {
                listener.onAppReturn((FragmentActivity) activity);
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (started > 0 && --started == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }
}
