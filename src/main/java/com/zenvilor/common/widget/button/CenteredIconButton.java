package com.zenvilor.common.widget.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import com.appsflyer.R;

/** Makes button icon centered at the center of text
 * This is done by adjusting the Drawable bounds to move it to the right location
 * Ex:
 *                 CENTER
 *  ------------------|-----------------
 *  |                 |                |
 *  |   text no icon  | [ ICON]  text  |
 *  |                 |                |
 *  ------------------|-----------------
 *
 */
@SuppressLint("AppCompatCustomView")
public class CenteredIconButton extends ResizableDrawableButton {

    /**
     * Indices follow the order of getCompoundDrawables(): left, top, right, bottom.
     */
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    /**
     * Makes sure the unshifted bounds are captured only once per set of drawables. It is cleared
     * again in setCompoundDrawables.
     */
    private boolean drawablePaddingSet = false;

    /**
     * Holds the bounds before any shift, so each adjustment starts from the original position and
     * shifts do not add up.
     */
    private Rect[] drawableBounds;
    private Rect workingRect = new Rect();

    public CenteredIconButton(Context context) {
        this(context, null);
    }

    public CenteredIconButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.buttonStyle);
    }

    public CenteredIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        drawableBounds = new Rect[4];
        for (int i = 0; i < drawableBounds.length; i++) {
            drawableBounds[i] = new Rect();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // drawableStateChanged runs on every press or focus change. Copying again after a shift
        // would capture the shifted rect and move the icon twice.
        if (drawablePaddingSet)
            return;
        drawablePaddingSet = true;

        copyBounds();
        adjustDrawablePadding();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Deferred so the new text has been laid out before its width is measured.
        post(new Runnable() {
            @Override
            public void run() {
                // If the layout is not yet ready, post this method again a frame later
                // (a hidden button gets no layout until it is shown)
                // NOTE: we have to check the layout, otherwise getTextWidth/Height/rect
                // maybe wrong
                if (getLayout() == null) {
                    postDelayed(this, 16);
                    return;
                } else {
                    adjustDrawablePadding();
                }
            }
        });

    }

    private void copyBounds() {
        Drawable[] drawables = getCompoundDrawables();

        // A null slot keeps its previous rect. adjustDrawablePadding only reads the slots whose
        // drawable is non-null.
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i].copyBounds(drawableBounds[i]);
            }
        }
    }

    /**
     * Adjust the drawable padding
     */
    private void adjustDrawablePadding() {
        Drawable[] drawables = getCompoundDrawables();

        // width of the inner content of this view (visible width), does not include right and left padding
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        int textWidth = getTextWidth();
        getTextHeight();

        int realLineHeight = getRealLineHeight();

        if (drawables[LEFT] != null) {
            workingRect.set(drawableBounds[LEFT]);
            // With width 300, icon 24, text 100, drawable padding 8 and right offset 0: (300 -
            // 124) / 2 - 8 = 80, so the icon moves 80 px right.
            int leftDrawablePadding =
                    ((width - (workingRect.width()+textWidth)
                            + getRightPaddingOffset()) / 2) - getCompoundDrawablePadding();
            workingRect.offset(leftDrawablePadding, 0);
            drawables[LEFT].setBounds(workingRect);
            drawables[LEFT].invalidateSelf();
        }

        if (drawables[RIGHT] != null) {
            workingRect.set(drawableBounds[RIGHT]);
            // With the same numbers: (124 - 300) / 2 + 8 = -80, so a negative offset moves the
            // icon left toward the text.
            int rightDrawablePadding =
                    ((textWidth + workingRect.width()
                        - width + getLeftPaddingOffset()) / 2) + getCompoundDrawablePadding();
            workingRect.offset(rightDrawablePadding, 0);
            drawables[RIGHT].setBounds(workingRect);
            drawables[RIGHT].invalidateSelf();
        }
    }

    /**
     * Gets the width of the longest line of the text
     */
    private int getTextWidth() {
        Layout layout = getLayout();

        float maxWidth = 0f;
        if (layout != null) {
            // Calculate the required width
            int lines = layout.getLineCount();
            for (int i = 0; i < lines; i++) {
                float lineWidth = layout.getLineWidth(i);
                if (lineWidth > maxWidth) {
                    maxWidth = lineWidth;
                }
            }
        }

        return Math.round(maxWidth);
    }

    private int getTextHeight() {
        Layout layout = getLayout();
        return layout == null ? 0 : layout.getHeight();
    }

    private int getRealLineHeight() {
        return getPaint().getFontMetricsInt().bottom - getPaint().getFontMetricsInt().top;
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // New drawables bring new bounds, so the next state change must take a fresh snapshot.
        drawablePaddingSet = false;
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
