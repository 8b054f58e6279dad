/*
 * Extends the line renderer to put a filled dot of fixed radius on every in-view entry of every
 * visible data set, in that set's colour, after the base class has drawn its extras. The radius
 * comes from a dimension resource read once in the constructor. Entries are mapped to pixels with
 * the set's axis transformer and the y animation phase, the same mapping the line uses.
 */
package com.zenvilor.stats.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.zenvilor.happifyinc.R;

/**
 * The HCP chart: the depression (solid) and anxiety (dashed) lines as set up, with a dot in the
 * line's colour on each week's score.
 */
public class HappinessLineHcpChartRenderer extends LineChartRenderer {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;

    public HappinessLineHcpChartRenderer(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // getDimensionPixelOffset truncates to whole pixels, so a dimension under 1 px gives a
        // radius of 0.
        dotRadius = context.getResources().getDimensionPixelOffset(R.dimen.temperature_line_thickness);
    }

    @Override
    public void drawExtras(Canvas c) {
        // The base extras go first, so the dots are drawn over them.
        super.drawExtras(c);
        LineData lineData = mChart.getLineData();
        float[] point = new float[2];
        for (ILineDataSet set : lineData.getDataSets()) {
            // There is no icon check, unlike HappinessLineChartRenderer: every entry of a visible
            // set gets a dot.
            if (!set.isVisible()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            dotPaint.setColor(set.getColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                point[0] = entry.getX();
                point[1] = entry.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(point);
                // The centre must be inside the content area on both axes, or nothing is drawn for
                // that entry.
                if (mViewPortHandler.isInBoundsX(point[0]) && mViewPortHandler.isInBoundsY(point[1])) {
                    c.drawCircle(point[0], point[1], dotRadius, dotPaint);
                }
            }
        }
    }
}
