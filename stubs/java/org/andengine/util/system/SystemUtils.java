// Part of the stand-in for AndEngine (not served): the Android version check.
package org.andengine.util.system;

import android.os.Build;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static boolean isAndroidVersionOrHigher(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
