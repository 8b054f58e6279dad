// Part of the stand-in for MPAndroidChart (not served): the phases renderers scale values with.
// The chart is drawn without animation, so both phases stay whole.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
