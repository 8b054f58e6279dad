/*
 * Extends the library's line renderer so that, before the base class draws values and icons, each
 * visible icon-enabled data set gets a filled circle at every in-view entry that has an icon. The
 * circle is drawn in the set's colour first, so the base drawValues paints the icon over it. Point
 * positions use the set's axis transformer and the y animation phase, the same mapping as the
 * line.
 */
package com.zenvilor.stats.widget;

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

/**
 * The happiness chart: the lines as set up, and under each week's smiley (the entry's icon) a disc
 * in the line's colour, so the white smiley shows on it.
 */
public class HappinessLineChartRenderer extends LineChartRenderer {
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HappinessLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        float[] point = new float[2];
        for (ILineDataSet set : lineData.getDataSets()) {
            // Sets that draw no icons get no disc, since no icon would sit on it.
            if (!set.isVisible() || !set.isDrawIconsEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            discPaint.setColor(set.getColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                if (entry.getIcon() == null) {
                    continue;
                }
                point[0] = entry.getX();
                // Scaling y by the animation phase keeps the disc on its point while the chart
                // animates in.
                point[1] = entry.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(point);
                // Only the centre is tested, so a disc close to an edge can still be partly drawn
                // past it.
                if (mViewPortHandler.isInBoundsX(point[0]) && mViewPortHandler.isInBoundsY(point[1])) {
                    // E.g. a 32×24 px icon gives a radius of 24 px, a 48 px disc that reaches past
                    // the icon on every side; an icon whose bounds were never set is 0×0 and gets
                    // no visible disc.
                    float radius = Math.max(entry.getIcon().getBounds().width(), entry.getIcon().getBounds().height()) * 0.75f;
                    c.drawCircle(point[0], point[1], radius, discPaint);
                }
            }
        }
        // The base call comes last so icons and values are drawn over the discs.
        super.drawValues(c);
    }
}
