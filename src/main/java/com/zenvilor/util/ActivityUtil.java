package com.zenvilor.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front, for code that must reach it from elsewhere.
 */
public final class ActivityUtil {
    private static WeakReference<Activity> activityRef;

    private ActivityUtil() {
    }

    public static WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    public static void updateActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
