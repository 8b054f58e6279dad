package com.zenvilor.stats.widget;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** A bar data set whose bars are drawn with round corners and, if set, a dashed border. */
public class RoundedBarDataSet extends BarDataSet {
    private float cornerRadius;
    private float[] dashIntervals;
    private float dashPhase;

    public RoundedBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** The corner radius in dp. */
    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setDashedBorder(float lineLength, float spaceLength, float phase) {
        this.dashIntervals = new float[]{lineLength, spaceLength};
        this.dashPhase = phase;
    }

    /** The dash and gap lengths of the border, or null for a solid one. */
    public float[] getDashIntervals() {
        return dashIntervals;
    }

    public float getDashPhase() {
        return dashPhase;
    }
}
