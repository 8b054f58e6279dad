/*
 * Decides what a touch on a stacked activity bar chart hits: a stack segment, or an icon drawn
 * below the axis by ActivityXAxisRenderer. getHighlight saves the raw touch pixels, then the base
 * class resolves the values and calls getStackedHighlight. That method uses the saved pixels to
 * test the icon bounds. The result is an ActivityBarHighlight flagged as bar entry, level up, gold
 * medal or silver medal, or null when nothing matches.
 */
package com.zenvilor.stats.widget;

import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.BarHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ActivityBarHighlighter extends BarHighlighter {
    /**
     * Pixel coordinates of the latest touch. They are valid only while a getHighlight call is
     * running, because getStackedHighlight receives values, not pixels.
     */
    private float touchX;
    private float touchY;
    private final ViewPortHandler viewPortHandler;

    public ActivityBarHighlighter(BarDataProvider provider) {
        super(provider);
        // The provider must be a BarChart. Any other provider throws ClassCastException here.
        this.viewPortHandler = ((BarChart) provider).getViewPortHandler();
    }

    @Override public Highlight getHighlight(float x, float y) {
        this.touchX = x;
        this.touchY = y;
        return super.getHighlight(x, y);
    }

    @Override public Highlight getStackedHighlight(Highlight high, IBarDataSet set, float xValue,
            float yValue) {

        BarEntry entry = set.getEntryForXValue(xValue, yValue);

        if (entry == null) return null;

        // Touches above the top of the stack select nothing.
        if (yValue > entry.getPositiveSum()) {
            // touch is above all the sticks
            return null;
        }

        // A value below the negative part of the stack is under the bar's base. The chart's x-axis
        // renderer must be an ActivityXAxisRenderer for the cast to succeed.
        if (yValue < -entry.getNegativeSum()) {
            ActivityXAxisRenderer rendererXAxis = (ActivityXAxisRenderer) ((BarChart) mChart).getRendererXAxis();
            ActivityBarHighlight highlight = new ActivityBarHighlight(entry.getX(), entry.getY(),
                    high.getDataSetIndex());

            RectF contentRect = viewPortHandler.getContentRect();

            float downY = contentRect.bottom;
            // Touch position relative to the content's bottom edge and the bar's x pixel. For
            // example, a touch at y=530 with a content bottom at 500 gives localTouchY 30, which
            // means 30px into the extra axis area.
            float localTouchY = touchY - downY;
            float localTouchX = touchX - high.getXPx();

            // A touch below the bar's base but still inside the content area matches none of these
            // branches and returns null.
            if (touchY > contentRect.bottom) {
                // touch below real Y axis means that the touch is on extra X axis
                if (rendererXAxis.isInsideLevelUpBounds(localTouchX, localTouchY, high.getX())) {
                    // The bounds are tested in the order level up, gold, silver, and the first
                    // match wins, so overlapping icons resolve to the earlier one.
                    highlight.setLevelUp(true);
                    return highlight;
                } else if (rendererXAxis.isInsideGoldMedalBounds(localTouchX, localTouchY, high.getX())) {
                    highlight.setGoldMedal(true);
                    return highlight;
                } else if (rendererXAxis.isInsideSilverMedalBounds(localTouchX, localTouchY, high.getX())) {
                    highlight.setSilverMedal(true);
                    return highlight;
                }
            }
        } else {
            Range[] ranges = entry.getRanges();
            // An entry without stack ranges cannot be resolved to a segment, so a non-stacked bar
            // yields no highlight here.
            if (ranges == null || ranges.length <= 0){
                return null;
            }
            // The highlight is placed at the pixel of the top (to) of the closest segment, not at
            // the touch point.
            int stackIndex = getClosestStackIndex(ranges, yValue);
            MPPointD pixels = mChart.getTransformer(
                    set.getAxisDependency()).getPixelForValues(high.getX(), ranges[stackIndex].to);

            ActivityBarHighlight highlight =  new ActivityBarHighlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y,
                    high.getDataSetIndex(), stackIndex, high.getAxis());

            highlight.setBarEntry(true);

            // The pooled point is returned only after its x and y are copied into the highlight.
            MPPointD.recycleInstance(pixels);
            return highlight;
        }

        return null;
    }
}
