// Part of the stand-in for MPAndroidChart (not served): a bar, plain or stacked from several
// values; a stacked bar knows the value range each of its segments covers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {
    private float[] yVals;
    private Range[] ranges;
    private float negativeSum;
    private float positiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals));
        setData(data);
        yVals = vals;
        float negatives = 0f;
        float positives = 0f;
        for (float value : vals) {
            if (value <= 0f) {
                negatives += Math.abs(value);
            } else {
                positives += value;
            }
        }
        negativeSum = negatives;
        positiveSum = positives;
        // Negative segments stack down from 0, positive ones up from 0, each in the given order.
        ranges = new Range[vals.length];
        float negRemain = -negatives;
        float posRemain = 0f;
        for (int i = 0; i < vals.length; i++) {
            float value = vals[i];
            if (value < 0) {
                ranges[i] = new Range(negRemain, negRemain - value);
                negRemain -= value;
            } else {
                ranges[i] = new Range(posRemain, posRemain + value);
                posRemain += value;
            }
        }
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float value : vals) {
            sum += value;
        }
        return sum;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public Range[] getRanges() {
        return ranges;
    }

    /** The sum of the positive values (the bar's own value if not stacked and positive). */
    public float getPositiveSum() {
        return yVals == null ? Math.max(getY(), 0f) : positiveSum;
    }

    /** The size of the sum of the negative values, as a positive number. */
    public float getNegativeSum() {
        return yVals == null ? Math.max(-getY(), 0f) : negativeSum;
    }
}
