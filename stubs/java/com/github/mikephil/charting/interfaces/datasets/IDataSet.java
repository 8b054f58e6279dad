// Part of the stand-in for MPAndroidChart (not served): what the chart, its renderers and its
// highlighters read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    boolean isVisible();

    void setVisible(boolean visible);

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry whose x is closest to xValue; among several there, the one closest to closestToY (if not NaN). */
    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T entry);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    int getColor(int index);

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    ValueFormatter getValueFormatter();

    int getValueTextColor(int index);

    float getValueTextSize();

    Typeface getValueTypeface();
}
