// Part of the stand-in for MPAndroidChart (not served): finds the data point a touch selects: the
// entries at the x value under the finger, and of those the nearest one on screen within the
// chart's highlight distance.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * A touch's pixels become an x value through the LEFT axis transformer; each highlight-enabled set
 * adds one highlight per entry at the x of its entry nearest that value, the axis with the nearest
 * highlight in y pixels wins (RIGHT on a tie), and that axis' highlight nearest the touch, closer
 * than getMaxHighlightDistance(), is returned. Candidates share mHighlightBuffer, cleared on each
 * call.
 */
public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> {
    protected T mChart;
    protected final List<Highlight> mHighlightBuffer = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.mChart = chart;
    }

    /** The highlight for a touch at pixel x, y, or null. */
    public Highlight getHighlight(float x, float y) {
        MPPointD pos = getValsForTouch(x, y);
        float xVal = (float) pos.x;
        MPPointD.recycleInstance(pos);
        return getHighlightForX(xVal, x, y);
    }

    protected MPPointD getValsForTouch(float x, float y) {
        return mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    protected Highlight getHighlightForX(float xVal, float x, float y) {
        List<Highlight> closestValues = getHighlightsAtXValue(xVal);
        if (closestValues.isEmpty()) {
            return null;
        }
        float leftDistance = getMinimumDistance(closestValues, y, YAxis.AxisDependency.LEFT);
        float rightDistance = getMinimumDistance(closestValues, y, YAxis.AxisDependency.RIGHT);
        YAxis.AxisDependency axis = leftDistance < rightDistance ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;
        return getClosestHighlightByPixel(closestValues, x, y, axis, mChart.getMaxHighlightDistance());
    }

    protected float getMinimumDistance(List<Highlight> closestValues, float pos, YAxis.AxisDependency axis) {
        float distance = Float.MAX_VALUE;
        for (Highlight high : closestValues) {
            if (high.getAxis() == axis) {
                distance = Math.min(distance, Math.abs(high.getYPx() - pos));
            }
        }
        return distance;
    }

    protected List<Highlight> getHighlightsAtXValue(float xVal) {
        mHighlightBuffer.clear();
        ChartData<? extends IDataSet<? extends Entry>> data = getData();
        if (data == null) {
            return mHighlightBuffer;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (set.isHighlightEnabled()) {
                mHighlightBuffer.addAll(buildHighlights(set, i, xVal));
            }
        }
        return mHighlightBuffer;
    }

    protected List<Highlight> buildHighlights(IDataSet<? extends Entry> set, int dataSetIndex, float xVal) {
        List<Highlight> highlights = new ArrayList<>();
        Entry closest = set.getEntryForXValue(xVal, Float.NaN);
        if (closest == null) {
            return highlights;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == closest.getX()) {
                MPPointD pixels = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
                highlights.add(new Highlight(e.getX(), e.getY(), (float) pixels.x, (float) pixels.y,
                        dataSetIndex, set.getAxisDependency()));
                MPPointD.recycleInstance(pixels);
            }
        }
        return highlights;
    }

    public Highlight getClosestHighlightByPixel(List<Highlight> closestValues, float x, float y,
            YAxis.AxisDependency axis, float minSelectionDistance) {
        Highlight closest = null;
        float distance = minSelectionDistance;
        for (Highlight high : closestValues) {
            if (axis == null || high.getAxis() == axis) {
                float current = getDistance(x, y, high.getXPx(), high.getYPx());
                if (current < distance) {
                    closest = high;
                    distance = current;
                }
            }
        }
        return closest;
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    protected ChartData<? extends IDataSet<? extends Entry>> getData() {
        return mChart.getData();
    }
}
