/*
 * Static logging helpers that pass each message, and any throwable, to android.util.Log at debug,
 * info, warn or error level under one fixed tag.
 */
package com.belnovel.common;

import android.util.Log;

/**
 * The Belnovel SDK's log: every message goes to the platform log under one tag.
 */
public final class BelnovelLog {
    private static final String TAG = "Belnovel";

    private BelnovelLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void w(Throwable t, String message) {
        Log.w(TAG, message, t);
    }

    public static void e(Throwable t) {
        // String.valueOf turns a throwable with no message into the text "null", so Log always
        // receives a message string.
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void e(Throwable t, String message) {
        Log.e(TAG, message, t);
    }
}
