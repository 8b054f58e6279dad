// Part of the stand-in for AndEngine (not served): the orientation the game's activity is held in.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
    LANDSCAPE_FIXED(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    LANDSCAPE_SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE),
    PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    PORTRAIT_SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

    private final int mActivityOrientation;

    ScreenOrientation(int activityOrientation) {
        this.mActivityOrientation = activityOrientation;
    }

    public int getActivityOrientation() {
        return mActivityOrientation;
    }
}
