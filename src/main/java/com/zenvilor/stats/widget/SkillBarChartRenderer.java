/*
 * Changes how each bar data set is drawn: a RoundedBarDataSet is drawn here as rounded rectangles,
 * and any other set goes to the base renderer unchanged. For each entry it builds one rectangle
 * per stack segment, or one for a plain bar, with the base class's prepareBarHighlight. It fills
 * the rectangle with segmentColor and, when a border width is set, strokes it with the border
 * paint, dashed if the set has dash intervals. Subclasses can override segmentColor to colour the
 * segments another way.
 */
package com.zenvilor.stats.widget;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws bars with the round corners and dashed borders of a RoundedBarDataSet (plain bars for any
 * other set). Each segment of a stacked bar takes the set's colour of its index, a single bar the
 * colour of its entry index.
 */
public class SkillBarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {

    public SkillBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /** The colour of segment k of entry j. */
    protected int segmentColor(IBarDataSet dataSet, BarEntry entry, int j, int k, boolean stacked) {
        // Stacked bars use segment index k, so every bar's k-th segment gets the same colour; a
        // plain bar uses its entry index j.
        return stacked ? dataSet.getColor(k) : dataSet.getColor(j);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        if (!(dataSet instanceof RoundedBarDataSet)) {
            super.drawDataSet(c, dataSet, index);
            return;
        }
        RoundedBarDataSet set = (RoundedBarDataSet) dataSet;
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // Half the bar width in x units; prepareBarHighlight spreads the rectangle that far on
        // each side of the entry's x before mapping to pixels.
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        // The radius is stored in dp and converted here; e.g. 4 dp on a 2× density screen gives 8
        // px.
        float radius = Utils.convertDpToPixel(set.getCornerRadius());
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        // mBarBorderPaint belongs to the base renderer, so its style, colour, width and path
        // effect are set again for each rounded set; a null path effect clears a dash left by an
        // earlier set.
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        float[] dash = set.getDashIntervals();
        // The dash and gap lengths are converted from dp; the phase is passed as it is.
        mBarBorderPaint.setPathEffect(dash == null ? null : new DashPathEffect(
                new float[]{Utils.convertDpToPixel(dash[0]), Utils.convertDpToPixel(dash[1])}, set.getDashPhase()));

        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            // getRanges is read only for stacked entries, where getYVals is not null.
            Range[] ranges = e.getYVals() == null ? null : e.getRanges();
            boolean stacked = ranges != null;
            int segments = stacked ? ranges.length : 1;
            for (int k = 0; k < segments; k++) {
                if (stacked) {
                    // A segment spans from its range's from value to its to value.
                    prepareBarHighlight(e.getX(), ranges[k].to, ranges[k].from, barWidthHalf, trans);
                } else {
                    prepareBarHighlight(e.getX(), e.getY(), 0f, barWidthHalf, trans);
                }
                // A rectangle wholly left of the content is skipped, and the next segment is
                // tried.
                if (!mViewPortHandler.isInBoundsLeft(mBarRect.right)) {
                    continue;
                }
                // A rectangle starting right of the content ends this entry's segments, but the
                // outer loop still goes on to the next entries.
                if (!mViewPortHandler.isInBoundsRight(mBarRect.left)) {
                    break;
                }
                mRenderPaint.setColor(segmentColor(dataSet, e, j, k, stacked));
                c.drawRoundRect(mBarRect, radius, radius, mRenderPaint);
                if (drawBorder) {
                    // The stroke is centred on the fill's edge, so half of its width falls outside
                    // the bar.
                    c.drawRoundRect(mBarRect, radius, radius, mBarBorderPaint);
                }
            }
        }
    }
}
