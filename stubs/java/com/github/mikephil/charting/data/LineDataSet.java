// Part of the stand-in for MPAndroidChart (not served): a set of points joined by a line, solid or
// dashed, with optional circles and highlight lines.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private DashPathEffect mDashPathEffect;
    private boolean mDrawCircles = true;
    private final float mCircleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawHighlightIndicators = true;
    private final int mHighLightColor = Color.rgb(255, 187, 115);
    private final float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** The width in dp; getLineWidth() answers it in pixels. */
    public void setLineWidth(float width) {
        mLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Dashes of lineLength pixels with spaceLength gaps; all zero draws the line solid. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = lineLength + spaceLength > 0
                ? new DashPathEffect(new float[]{lineLength, spaceLength}, phase)
                : null;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public int getCircleColor() {
        return getColor();
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    @Override
    public boolean isDrawHighlightIndicators() {
        return mDrawHighlightIndicators;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }
}
