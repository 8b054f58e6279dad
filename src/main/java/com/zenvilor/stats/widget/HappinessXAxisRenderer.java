/*
 * Draws a chart's x axis as a row of cells, each holding a week label above a smaller date label,
 * with vertical dividers between cells, and draws a drawable bar in place of each grid line.
 * computeAxisValues places one entry in the middle of each granularity-wide cell, then calls
 * computeSize. computeSize measures the strings at index 0 to set the label width and the two-line
 * height, and it fills weekLabelBounds, which drawLabel reads later. drawLabels maps the entries
 * to pixels, clips to the content's horizontal bounds, and for each entry draws the label pair,
 * then a divider before the next entry. All text and colours come from the axis value formatter,
 * which must be a HappinessXAxisValueFormatter.
 */
package com.zenvilor.stats.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zenvilor.happifyinc.R;

public class HappinessXAxisRenderer extends XAxisRenderer {

    /**
     * Used only to load the grid bar drawable's resources on each drawGridLine call.
     */
    private final Context context;
    /**
     * Same handler given to the superclass; drawGridLine reads the content top and chart height
     * from it to size each bar.
     */
    private final ViewPortHandler viewPortHandler;
    /**
     * Filled by computeSize with the measured week string; drawLabel uses its height to place the
     * date line, so computeSize must run before labels are drawn.
     */
    private final Rect weekLabelBounds = new Rect();
    /**
     * Holds the date string's bounds, measured at 0.9 times the axis text size; only its height
     * feeds the reserved label height.
     */
    private final Rect dateLabelBounds = new Rect();
    /**
     * Pixel width of each grid bar, read once from a dimension resource; drawGridLine spans the
     * bar from x - gridWidth/2 to x + gridWidth/2.
     */
    private final float gridWidth;
    /**
     * Gap of 4 dp, in pixels, between the week and date lines; it is also added to the reserved
     * label height.
     */
    private float dateTopMargin = Utils.convertDpToPixel(4f);

    public HappinessXAxisRenderer(Context context,
                                  ViewPortHandler viewPortHandler,
                                  XAxis xAxis,
                                  Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;
        this.viewPortHandler = viewPortHandler;

        this.gridWidth = context.getResources().getDimensionPixelOffset(R.dimen.hcp_graph_grid_bar_width);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        // Entries are built from the axis minimum and maximum, not from the min and max arguments.
        float yMin = mXAxis.getAxisMinimum();
        float yMax = mXAxis.getAxisMaximum();
        float granularity = mXAxis.getGranularity();

        float firstLabelDrawPosition = yMin + granularity / 2;
        // This reduces to (max - min) / granularity rounded up, which gives one label per cell.
        // Example: min 0, max 7 and granularity 1 give a first position of 0.5 and ceil((7 - 0.5 -
        // 0.5 + 1) / 1) = 7 labels, at 0.5, 1.5 … 6.5.
        int labelCount = (int) Math.ceil((yMax - granularity / 2 - firstLabelDrawPosition + granularity) / granularity);

        mXAxis.mEntries = new float[labelCount];
        mXAxis.mEntryCount = labelCount;

        for (int i = 0; i < labelCount; i++) {
            mXAxis.mEntries[i] = firstLabelDrawPosition + (granularity * i);
        }

        // Re-measures after every entry rebuild so the reserved axis height matches the
        // formatter's current strings.
        computeSize();
    }

    @Override
    protected void computeSize() {
        // Throws ClassCastException if the axis has any other formatter. The formatter returns an
        // empty string when index 0 is missing from its lists.
        HappinessXAxisValueFormatter valueFormatter = (HappinessXAxisValueFormatter) this.mXAxis.getValueFormatter();

        String longestLabel = valueFormatter.getFormattedWeek(0, mXAxis);
        String longestDate = valueFormatter.getFormattedDate(0, mXAxis);

        this.mAxisLabelPaint.setTextSize(this.mXAxis.getTextSize());
        this.mAxisLabelPaint.setTypeface(this.mXAxis.getTypeface());
        this.mAxisLabelPaint.getTextBounds(longestLabel, 0, longestLabel.length(), weekLabelBounds);
        // The date is measured at 90% of the axis text size, matching drawLabel; the paint stays
        // at that size until drawLabel resets it.
        this.mAxisLabelPaint.setTextSize(this.mXAxis.getTextSize() * 0.9f);
        this.mAxisLabelPaint.getTextBounds(longestDate, 0, longestDate.length(), dateLabelBounds);

        mXAxis.mLabelWidth = weekLabelBounds.width();
        // Reserves 1.5 week lines plus the date line and the gap. Example: a week height of 20, a
        // date height of 16 and a margin of 8 px give round(30 + 16 + 8) = 54 px. The rotated
        // sizes get the same values.
        mXAxis.mLabelHeight = Math.round(weekLabelBounds.height() * 1.5f + dateLabelBounds.height() + dateTopMargin);
        mXAxis.mLabelRotatedWidth = weekLabelBounds.width();
        mXAxis.mLabelRotatedHeight = Math.round(weekLabelBounds.height() * 1.5f + dateLabelBounds.height() + dateTopMargin);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();

        int from = 0;
        // The array holds x,y pairs for pointValuesToPixel; only the even (x) slots are filled,
        // and the y slots are never read back.
        int to = from + (mXAxis.mEntryCount * 2);

        float[] positions = new float[to];
        for (int i = 0; i < to; i += 2) {
            if (!centeringEnabled) {
                positions[i] = mXAxis.mEntries[i / 2];
            } else {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        c.save();
        // Clips horizontally to the chart content but keeps the current vertical clip, so labels
        // and dividers outside the content area are cut off; the clip is restored after the loop.
        c.clipRect(new RectF(
                mViewPortHandler.contentLeft(),
                c.getClipBounds().top,
                mViewPortHandler.contentRight(),
                c.getClipBounds().bottom));

        for (int i = 0; i < to; i += 2) {
            float x = positions[i];
            float nextX;

            if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                // avoid clipping of the last
                float labelWidth = mXAxis.mLabelWidth;
                // With more than one entry, the last label moves left by half its width only when
                // it is wider than twice the right offset and x plus its width passes the chart
                // width. With a single entry this branch is skipped, and the i == 0 branch shifts
                // the label right instead.
                if ((i / 2 == mXAxis.mEntryCount - 1) && mXAxis.mEntryCount > 1) {
                    if (labelWidth > mViewPortHandler.offsetRight() * 2f
                            && x + labelWidth > mViewPortHandler.getChartWidth()) {
                        x -= labelWidth / 2f;
                    }
                } else if (i == 0) { // avoid clipping of the first
                    float offsetx = labelWidth;
                    x += offsetx / 2f;
                }
            }
            // The formatter truncates this value to an index, so entry 2.5 shows the strings at
            // index 2.
            float value = mXAxis.mEntries[i / 2];

            drawLabel(c, value, x, pos, anchor, labelRotationAngleDegrees);
            // n labels get n - 1 dividers. The midpoint uses x after any first-label shift; for
            // example, x 100 and a next x of 160 put the divider at 130.
            if ((i + 2) < to) {
                nextX = positions[i + 2];
                // divider sits halfway between this label and the next one
                float newX = x + (nextX - x) / 2f;

                drawLabelDivider(c, value, newX, pos, anchor);
            }
        }

        c.restore();
    }

    @Override
    protected void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        // If the resource yields null, no bar is drawn for this x; the gridLinePath argument is
        // not used.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.happinness_assessment_vertical_bar, null);
        if (drawable != null) {
            // The bar runs from the content top down to the full chart height, not to the content
            // bottom.
            drawable.setBounds(
                    (int) (x - gridWidth/2f), (int) viewPortHandler.contentTop(),
                    (int) (x + gridWidth/2f), (int) viewPortHandler.getChartHeight()
            );

            drawable.draw(c);
        }
    }

    protected void drawLabel(
            Canvas c,
            float value,
            float x,
            float y,
            MPPointF anchor,
            float labelRotationAngleDegrees) {

        // Draws both lines at the same x: the week at y in the week colour at full text size, then
        // the date in the date colour at 90% size.
        HappinessXAxisValueFormatter valueFormatter = (HappinessXAxisValueFormatter) this.mXAxis.getValueFormatter();
        String date = valueFormatter.getFormattedDate(value, mXAxis);
        String week = valueFormatter.getFormattedWeek(value, mXAxis);

        mAxisLabelPaint.setColor(valueFormatter.getWeekTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Utils.drawXAxisValue(c, week, x, y, mAxisLabelPaint, anchor, labelRotationAngleDegrees);

        mAxisLabelPaint.setColor(valueFormatter.getDateTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * 0.9f);
        // The date is offset below the week by the week's measured height plus dateTopMargin,
        // using the bounds from the last computeSize.
        Utils.drawXAxisValue(c, date, x, y + weekLabelBounds.height() + dateTopMargin, mAxisLabelPaint, anchor, labelRotationAngleDegrees);
    }

    protected void drawLabelDivider(
            Canvas c,
            float value,
            float x,
            float y,
            MPPointF anchor) {
        // The divider spans the full reserved label height down from y and uses the axis line
        // paint.
        c.drawLine(x, y, x, y + mXAxis.mLabelHeight, mAxisLinePaint);
    }
}
