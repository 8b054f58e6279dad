// Part of the stand-in for MPAndroidChart (not served): selects bars: a touch is as near a bar as
// its x distance, and on a stacked bar it selects the segment under the finger.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;

public class BarHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        Highlight high = super.getHighlight(x, y);
        if (high == null) {
            return null;
        }
        MPPointD pos = getValsForTouch(x, y);
        try {
            IBarDataSet set = mChart.getBarData().getDataSetByIndex(high.getDataSetIndex());
            if (set.isStacked()) {
                return getStackedHighlight(high, set, (float) pos.x, (float) pos.y);
            }
            return high;
        } finally {
            MPPointD.recycleInstance(pos);
        }
    }

    /** The highlight of the stack segment of the bar at xValue that holds yValue. */
    public Highlight getStackedHighlight(Highlight high, IBarDataSet set, float xValue, float yValue) {
        BarEntry entry = set.getEntryForXValue(xValue, yValue);
        if (entry == null) {
            return null;
        }
        if (entry.getYVals() == null) {
            return high;
        }
        Range[] ranges = entry.getRanges();
        if (ranges.length == 0) {
            return null;
        }
        int stackIndex = getClosestStackIndex(ranges, yValue);
        MPPointD pixels = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(high.getX(), ranges[stackIndex].to);
        Highlight stackedHigh = new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y,
                high.getDataSetIndex(), stackIndex, high.getAxis());
        MPPointD.recycleInstance(pixels);
        return stackedHigh;
    }

    /** The segment holding the value; below all segments the first, above them the last. */
    protected int getClosestStackIndex(Range[] ranges, float value) {
        if (ranges == null || ranges.length == 0) {
            return 0;
        }
        for (int i = 0; i < ranges.length; i++) {
            if (ranges[i].contains(value)) {
                return i;
            }
        }
        int last = ranges.length - 1;
        return value > ranges[last].to ? last : 0;
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }

    @Override
    protected BarData getData() {
        return mChart.getBarData();
    }
}
