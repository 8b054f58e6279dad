/*
 * Keeps the left and right compound drawables beside the first line of text instead of centred on
 * the whole block, and, with centred gravity, next to the text rather than at the view edges. The
 * drawables' bounds are captured first. adjustDrawablePadding then offsets copies of them, and
 * adjustTextViewPadding adds top padding when a drawable is taller than a line. Both run from
 * posted callbacks after layout, on the first drawable state change and whenever the text length
 * changes. drawablePaddingSet stops repeated state changes from recomputing.
 */
package com.zenvilor.common.widget.textview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

public class LeadingDrawableTextView extends ResizableDrawableTextView {
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    private Rect[] drawableBounds;

    private boolean drawablePaddingSet;

    /**
     * Reused for each drawable, so an adjustment pass allocates no rectangles.
     */
    private Rect workingRect = new Rect();

    /**
     * Top padding currently added on top of the base padding by adjustTextViewPadding.
     */
    private int appliedTopPaddingOffset;

    public LeadingDrawableTextView(Context context) {
        this(context, null);
    }

    public LeadingDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LeadingDrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.drawablePaddingSet = false;
        this.drawableBounds = new Rect[4];
        for (int i = 0; i < drawableBounds.length; ++i) {
            drawableBounds[i] = new Rect();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (drawablePaddingSet) return;
        // Copied before posting so that the first pass offsets the drawables' own unshifted
        // bounds.
        copyBounds();
        post(() -> {
            adjustDrawablePadding();
            adjustTextViewPadding();
            drawablePaddingSet = true;
        });
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // A change that keeps the length, such as replacing one character, is skipped.
        if (lengthAfter == lengthBefore) return;
        drawablePaddingSet = false;

        this.post(new Runnable() {
            @Override
            public void run() {
                boolean layoutIsNull = getLayout() == null;
                // Re-schedule the check a frame later, when layout should be available
                if (layoutIsNull) {
                    // Retries every 16 ms, about one frame at 60 Hz, until a layout exists; there
                    // is no retry limit.
                    postDelayed(this, 16);
                } else {
                    adjustDrawablePadding();
                    adjustTextViewPadding();
                    drawablePaddingSet = true;
                }
            }
        });
    }

    private void copyBounds() {
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; ++i) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                drawable.copyBounds(drawableBounds[i]);
            }
        }
    }

    private void adjustTextViewPadding() {

        int lineHeight = getRealLineHeight();
        int drawableHeight = Math.max(drawableBounds[LEFT].height(), drawableBounds[RIGHT].height());

        // no need to adjust if the text height is equal or greater then drawable height
        int paddingOffset = 0;
        // Example: a 48 px drawable beside 20 px lines gives an offset of 14; a drawable as tall
        // as the view gets none.
        if (drawableHeight > lineHeight && drawableHeight < getMeasuredHeight()) {
            paddingOffset = (drawableHeight - lineHeight) / 2;
        }
        if (paddingOffset != appliedTopPaddingOffset) {
            // Removes the previous pass's offset before adding the new one, so a change from 14 to
            // 0 restores the base padding instead of stacking offsets.
            setPadding(getPaddingLeft(), getPaddingTop() - appliedTopPaddingOffset + paddingOffset, getPaddingRight(), getPaddingBottom());
            appliedTopPaddingOffset = paddingOffset;
        }
    }

    private void adjustDrawablePadding() {
        final Drawable[] drawables = getCompoundDrawables();
        final int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int textWidth = getTextWidth();

        // Compound drawables are centred on the whole text. For three 20 px lines (height 60),
        // this gives (-60 + 20) / 2 = -20, moving the drawable up to the centre of the first line;
        // for one line it is about zero.
        int verticalOffset = (-getTextHeight() + getRealLineHeight()) / 2 + getTopPaddingOffset();
        int horizontalOffset = 0;

        if (drawables[LEFT] != null) {
            workingRect.set(drawableBounds[LEFT]);
            if ((getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                // Shifts the left drawable right by half the unused width. Example: a 300 px view,
                // 24 px drawable and 100 px text give (300 - 124) / 2 = 88, less the drawable
                // padding.
                horizontalOffset = (viewWidth - (workingRect.width() + textWidth) + getRightPaddingOffset()) / 2 - getCompoundDrawablePadding();
            }
            workingRect.offset(horizontalOffset, verticalOffset);
            drawables[LEFT].setBounds(workingRect);
            drawables[LEFT].invalidateSelf();
        }

        if (drawables[RIGHT] != null) {
            workingRect.set(drawableBounds[RIGHT]);
            if ((getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                // Mirrors the left case; the result is negative, pulling the right drawable in
                // toward the text.
                horizontalOffset = (textWidth + workingRect.width() - viewWidth + getLeftPaddingOffset()) / 2 + getCompoundDrawablePadding();
            }
            workingRect.offset(horizontalOffset, verticalOffset);
            drawables[RIGHT].setBounds(workingRect);
            drawables[RIGHT].invalidateSelf();
        }
    }

    private int getTextWidth() {
        float maxLineWidth = 0f;
        Layout layout = getLayout();
        if (layout != null) {
            // find the most width line - useful for multi-line text
            for (int i = 0; i < layout.getLineCount(); i++) {
                float lineWidth = layout.getLineWidth(i);
                if (lineWidth > maxLineWidth) {
                    maxLineWidth = lineWidth;
                }
            }
        }
        // Zero when there is no layout yet.
        return Math.round(maxLineWidth);
    }

    private int getTextHeight() {
        Layout layout = getLayout();
        if (layout == null) return 0;
        return layout.getHeight();
    }

    private int getRealLineHeight() {
        // The font's top-to-bottom extent, without added line spacing, used as the height of one
        // line.
        return getPaint().getFontMetricsInt().bottom - getPaint().getFontMetricsInt().top;
    }
}
