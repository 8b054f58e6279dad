package com.belnovel.mobile;

import android.content.Context;

/**
 * The SDK's entry point: holds the application context that the session, the aggregators and
 * the Bluetooth module work with. Set by {@link BelnovelIntializer} at start-up.
 */
public final class BelnovelMobile {
    private static Context applicationContext;

    private BelnovelMobile() {
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("BelnovelMobile is not initialized");
        }
        return applicationContext;
    }
}
