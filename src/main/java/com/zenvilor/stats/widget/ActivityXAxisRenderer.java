/*
 * Replaces the library's x-axis labels with a stacked block under each whole x value: week text,
 * date text, a medal row and an optional level-up tag, all read from the value formatter by bar
 * index. computeAxisValues picks the entries in view and calls computeSize, which sets the label
 * height the chart reserves for the block and measures textHeight, so both must run before
 * drawLabels or the hit tests give sensible geometry. The layout helpers serve both drawing and
 * the public hit tests, so a touch test matches what drawLabels placed.
 */
package com.zenvilor.stats.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws under each week's bar its week and date, then a row with the gold and silver medals won
 * (gold left of the centre, silver right of it) and, below it, a coloured level-up tag. The hit
 * tests take a touch relative to the bar's centre and the bottom of the chart's content. The
 * axis value formatter must be an ActivityXAxisValueFormatter.
 */
public class ActivityXAxisRenderer extends XAxisRenderer {
    private final float iconSize = Utils.convertDpToPixel(20f);
    private final float gap = Utils.convertDpToPixel(4f);
    private final float tagPadding = Utils.convertDpToPixel(4f);
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of one text line. It stays 0 until computeSize runs, and every vertical offset below
     * is built from it.
     */
    private float textHeight;

    public ActivityXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    private ActivityXAxisValueFormatter formatter() {
        return (ActivityXAxisValueFormatter) mXAxis.getValueFormatter();
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        // One label a bar, at each whole x in view.
        int first = (int) Math.ceil(Math.max(min, mXAxis.getAxisMinimum()));
        // Clamping to the axis bounds and rounding inward gives whole values only; e.g. view
        // 0.4..3.7 on an axis 0..5 gives first 1, last 3, so three entries.
        int last = (int) Math.floor(Math.min(max, mXAxis.getAxisMaximum()));
        // Math.max keeps the count at 0 when no whole value fits, e.g. view 1.2..1.8 gives first
        // 2, last 1.
        int count = Math.max(0, last - first + 1);
        mXAxis.mEntries = new float[count];
        mXAxis.mEntryCount = count;
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[i] = first + i;
        }
        // Refreshes the reserved size from the current typeface and text size each time the
        // entries are recomputed.
        computeSize();
    }

    @Override
    protected void computeSize() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        textHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        // The width is measured from the sample text "Week 00", not from the actual week labels.
        mXAxis.mLabelWidth = Utils.calcTextWidth(mAxisLabelPaint, "Week 00");
        // week, date, medals, level-up tag
        int height = Math.round(textHeight * 2 + gap * 4 + iconSize + textHeight + tagPadding * 2);
        // Equals the tag's bottom (levelUpTop plus the tag height) plus one spare gap; e.g.
        // textHeight 30 px, gap and tagPadding 10 px, iconSize 50 px give 60 + 40 + 50 + 30 + 20 =
        // 200 px.
        mXAxis.mLabelHeight = height;
        // Labels are not rotated, so the rotated size equals the plain one.
        mXAxis.mLabelRotatedWidth = mXAxis.mLabelWidth;
        mXAxis.mLabelRotatedHeight = height;
    }

    private float medalTop() {
        // Offset from pos, the y passed to drawLabels: below the two text lines and two gaps.
        return textHeight * 2 + gap * 2;
    }

    private float levelUpTop() {
        return medalTop() + iconSize + gap;
    }

    /**
     * The tag rectangle is centred on x = 0, so callers offset it by the bar's pixel x and by pos;
     * its width is the shared level-up text plus padding on both sides.
     */
    private RectF levelUpBounds(float value) {
        ActivityXAxisValueFormatter f = formatter();
        // The size is set here, so measuring and drawing both use 0.8 of the axis text size.
        tagPaint.setTextSize(mXAxis.getTextSize() * 0.8f);
        float width = tagPaint.measureText(f.getLevelUpText()) + tagPadding * 2;
        float top = levelUpTop();
        return new RectF(-width / 2, top, width / 2, top + textHeight + tagPadding * 2);
    }

    public boolean isInsideLevelUpBounds(float x, float y, float value) {
        // A week with no level-ups has no tag, so false is returned without testing the bounds.
        return formatter().getLevelUps(value) > 0 && levelUpBounds(value).contains(x, y);
    }

    /** Where a medal's icon sits under its bar, relative to the bar's centre (both won: gold left, silver right). */
    private float medalLeft(float value, boolean gold) {
        // With both medals, iconSize 20 dp and gap 4 dp, gold spans -22..-2 dp and silver 2..22 dp
        // around the centre; with only one, it spans -10..10 dp.
        boolean both = formatter().hasGoldMedal(value) && formatter().hasSilverMedal(value);
        if (!both) {
            return -iconSize / 2;
        }
        return gold ? -iconSize - gap / 2 : gap / 2;
    }

    private boolean insideMedal(float x, float y, float value, boolean gold) {
        float left = medalLeft(value, gold);
        float top = medalTop();
        return x >= left && x <= left + iconSize && y >= top && y <= top + iconSize;
    }

    public boolean isInsideGoldMedalBounds(float x, float y, float value) {
        // The flag is checked first because a lone medal takes the centred slot, so a tap where a
        // missing medal would sit must not count.
        return formatter().hasGoldMedal(value) && insideMedal(x, y, value, true);
    }

    public boolean isInsideSilverMedalBounds(float x, float y, float value) {
        return formatter().hasSilverMedal(value) && insideMedal(x, y, value, false);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        ActivityXAxisValueFormatter f = formatter();
        // Even slots take the x values; the odd slots stay 0, since pointValuesToPixel maps pairs
        // and only the x results are read.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        // The alignment is saved and restored at the end because mAxisLabelPaint is the base
        // renderer's own paint.
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            // Entries computed for the visible range can still map just outside the content edges;
            // those are skipped.
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            float value = mXAxis.mEntries[i / 2];
            // The week baseline sits one line below pos, and the date sits one line and one gap
            // further down.
            float y = pos + textHeight;
            mAxisLabelPaint.setColor(f.getWeekTextColor());
            c.drawText(f.getFormattedWeek(value), x, y, mAxisLabelPaint);
            y += textHeight + gap;
            mAxisLabelPaint.setColor(f.getDateTextColor());
            c.drawText(f.getFormattedDate(value), x, y, mAxisLabelPaint);

            float top = pos + medalTop();
            if (f.hasGoldMedal(value)) {
                drawIcon(c, f.getGoldMedal(), x + medalLeft(value, true), top);
            }
            if (f.hasSilverMedal(value)) {
                drawIcon(c, f.getSilverMedal(), x + medalLeft(value, false), top);
            }
            if (f.getLevelUps(value) > 0) {
                RectF tag = levelUpBounds(value);
                // The bounds are relative, so they are shifted by the bar's x and by pos.
                tag.offset(x, pos);
                tagPaint.setColor(f.getLevelUpBackColor(value));
                c.drawRoundRect(tag, tagPadding, tagPadding, tagPaint);
                tagPaint.setColor(f.getLevelUpTextColor(value));
                tagPaint.setTextAlign(Paint.Align.CENTER);
                // The baseline goes on the bottom padding line so the text sits inside the rounded
                // rectangle.
                c.drawText(f.getLevelUpText(), tag.centerX(), tag.bottom - tagPadding, tagPaint);
            }
        }
        mAxisLabelPaint.setTextAlign(align);
    }

    private void drawIcon(Canvas c, Drawable icon, float left, float top) {
        // With a null drawable nothing is drawn for that medal.
        if (icon == null) {
            return;
        }
        icon.setBounds(Math.round(left), Math.round(top), Math.round(left + iconSize), Math.round(top + iconSize));
        icon.draw(c);
    }
}
