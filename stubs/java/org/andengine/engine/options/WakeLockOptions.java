// Part of the stand-in for AndEngine (not served): how the screen is kept on while the game runs:
// a PowerManager wake lock of the given flag, or (SCREEN_ON) the window's keep-screen-on flag.
package org.andengine.engine.options;

import android.os.PowerManager;

@SuppressWarnings("deprecation")
public enum WakeLockOptions {
    BRIGHT(PowerManager.FULL_WAKE_LOCK),
    SCREEN_BRIGHT(PowerManager.SCREEN_BRIGHT_WAKE_LOCK),
    SCREEN_DIM(PowerManager.SCREEN_DIM_WAKE_LOCK),
    SCREEN_ON(-1);

    private final int mFlag;

    WakeLockOptions(int flag) {
        this.mFlag = flag;
    }

    public int getFlag() {
        return mFlag;
    }
}
