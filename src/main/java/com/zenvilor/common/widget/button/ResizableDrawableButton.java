/*
 * Hands the button's attributes to a CompoundDrawableHelper at construction and forwards each
 * drawable state change to it, so the helper can size the compound drawables.
 */
package com.zenvilor.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zenvilor.common.widget.textview.CompoundDrawableHelper;

/**
 * A button whose compound drawables take the size given by compoundDrawableWidth and
 * compoundDrawableHeight.
 */
public class ResizableDrawableButton extends AppCompatButton {
    private CompoundDrawableHelper helper;

    public ResizableDrawableButton(Context context) {
        this(context, null);
    }

    public ResizableDrawableButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public ResizableDrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new CompoundDrawableHelper(this);
        // Gets the same default style attribute the superclass used, so both read attributes from
        // the same sources.
        helper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The superclass constructor can call drawableStateChanged before helper is assigned, so
        // the null check skips that early call.
        if (helper != null) {
            helper.drawableStateChanged();
        }
    }
}
