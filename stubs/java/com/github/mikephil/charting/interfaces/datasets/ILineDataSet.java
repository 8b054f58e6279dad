// Part of the stand-in for MPAndroidChart (not served): what the line renderer reads from a line
// data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    DashPathEffect getDashPathEffect();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawHighlightIndicators();

    int getHighLightColor();

    float getHighlightLineWidth();
}
