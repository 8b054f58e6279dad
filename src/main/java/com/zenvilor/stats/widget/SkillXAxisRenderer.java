/*
 * Keeps the base x-axis text drawing but makes room for an icon above each label. computeSize adds
 * the icon height and a gap to the reserved label height, and drawLabels draws each bar's icon at
 * the top of that space before the base class draws the text. drawLabel pushes every text label
 * down by the same amount. The axis entries are one per whole x value in view, so each bar index
 * gets its own icon and name.
 */
package com.zenvilor.stats.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each skill's icon under its bar of the compare chart and its name under the icon. The axis
 * value formatter must be a SkillXAxisValueFormatter.
 */
public class SkillXAxisRenderer extends XAxisRenderer {
    private final float iconSize = Utils.convertDpToPixel(24f);
    private final float gap = Utils.convertDpToPixel(4f);

    public SkillXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        int first = (int) Math.ceil(Math.max(min, mXAxis.getAxisMinimum()));
        int last = (int) Math.floor(Math.min(max, mXAxis.getAxisMaximum()));
        // E.g. view -0.5..2.5 on an axis 0..2 gives first 0 and last 2, so three entries; Math.max
        // keeps the count at 0 when none fit.
        int count = Math.max(0, last - first + 1);
        mXAxis.mEntries = new float[count];
        mXAxis.mEntryCount = count;
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[i] = first + i;
        }
        computeSize();
    }

    @Override
    protected void computeSize() {
        super.computeSize();
        // E.g. 30 px of base text height with a 72 px icon and a 12 px gap reserves 114 px.
        mXAxis.mLabelHeight = Math.round(mXAxis.mLabelHeight + iconSize + gap);
        mXAxis.mLabelRotatedHeight = mXAxis.mLabelHeight;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // Every label drawn through this method moves down by the icon and the gap, so it sits
        // below the icon drawn at pos.
        super.drawLabel(c, formattedLabel, x, y + iconSize + gap, anchor, angleDegrees);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        SkillXAxisValueFormatter formatter = (SkillXAxisValueFormatter) mXAxis.getValueFormatter();
        // The same pair layout as the base class: x values in the even slots, odd slots ignored.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            Drawable icon = formatter.getIcon(mXAxis.mEntries[i / 2]);
            // An entry with no drawable, or outside the content width, gets no icon; its text is
            // left to the base call.
            if (icon != null && mViewPortHandler.isInBoundsX(positions[i])) {
                int left = Math.round(positions[i] - iconSize / 2);
                // The top is at pos, so the icon fills the space computeSize added above the text.
                int top = Math.round(pos);
                icon.setBounds(left, top, left + Math.round(iconSize), top + Math.round(iconSize));
                icon.draw(c);
            }
        }
        // The base class draws the names last, through the overridden drawLabel.
        super.drawLabels(c, pos, anchor);
    }
}
