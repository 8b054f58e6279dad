// Part of the stand-in for MPAndroidChart (not served): the values one segment of a stacked bar
// covers.
package com.github.mikephil.charting.highlight;

public final class Range {
    public final float from;
    public final float to;

    public Range(float from, float to) {
        this.from = from;
        this.to = to;
    }

    public boolean contains(float value) {
        return value > from && value <= to;
    }
}
