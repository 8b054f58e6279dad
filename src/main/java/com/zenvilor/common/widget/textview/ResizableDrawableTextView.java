/*
 * Hands the compound drawables to a CompoundDrawableHelper. The helper reads its attributes during
 * construction and is told each time the drawable state changes.
 */
package com.zenvilor.common.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose compound drawables take the size given by compoundDrawableWidth and
 * compoundDrawableHeight.
 */
public class ResizableDrawableTextView extends AppCompatTextView {
    private CompoundDrawableHelper helper;

    public ResizableDrawableTextView(Context context) {
        this(context, null);
    }

    public ResizableDrawableTextView(Context context, AttributeSet attrs) {
        // Chains with the platform text view style, so every constructor path reaches the one that
        // creates the helper.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ResizableDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new CompoundDrawableHelper(this);
        helper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // helper is still null while the superclass constructor runs, so a state change reported
        // then is skipped.
        if (helper != null) {
            helper.drawableStateChanged();
        }
    }
}
