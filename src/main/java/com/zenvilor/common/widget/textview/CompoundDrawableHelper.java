/*
 * Resizes a text view's compound drawables to a width and height read from styled attributes. The
 * owning view calls loadFromAttributes while it is being built and forwards drawableStateChanged.
 * On its first call, drawableStateChanged records each drawable's current bounds and then sets
 * every present drawable to the configured size. The order matters: until loadFromAttributes runs,
 * both sizes are zero, and a first drawableStateChanged before then sets the one-shot flag without
 * resizing anything.
 */
package com.zenvilor.common.widget.textview;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenvilor.happifyinc.R;

/**
 * Allows to resize compound drawables of a text view
 */
public class CompoundDrawableHelper {
    /**
     * Returned by getDimensionPixelSize when an attribute is absent; being negative, it fails the
     * positive-size check, so nothing is resized.
     */
    private static final int DEFAULT_COMPOUND_DRAWABLE_SIZE = -1;
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    private final TextView view;
    private boolean sizeSet;
    private int compoundDrawableWidth;
    private int compoundDrawableHeight;
    private Rect[] drawableBounds;

    public CompoundDrawableHelper(TextView view) {
        this.view = view;
        this.sizeSet = false;
        // One rectangle per compound drawable slot, in the left, top, right, bottom order that
        // getCompoundDrawables returns.
        this.drawableBounds = new Rect[4];
        for (int i = 0; i < drawableBounds.length; ++i) {
            drawableBounds[i] = new Rect();
        }
    }

    /**
     * @param attributeSet {@link AttributeSet}
     * @param defStyleAttr Style
     */
    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attributeSet, R.styleable.CompoundDrawableHelper, defStyleAttr, 0);

        // attribute indices: 1 - width, 0 - height
        compoundDrawableWidth = a.getDimensionPixelSize(R.styleable.CompoundDrawableHelper_compoundDrawableWidth, DEFAULT_COMPOUND_DRAWABLE_SIZE);
        compoundDrawableHeight = a.getDimensionPixelSize(R.styleable.CompoundDrawableHelper_compoundDrawableHeight, DEFAULT_COMPOUND_DRAWABLE_SIZE);

        a.recycle();
    }

    public void drawableStateChanged() {
        // sizes are applied only once
        if (sizeSet) {
            return;
        }
        // Set before the work so that any later state change, such as a press, returns early and
        // leaves the sizes alone.
        sizeSet = true;

        copyBounds();
        applyCompoundDrawablesSizes();
    }

    private void copyBounds() {
        Drawable[] drawables = view.getCompoundDrawables();
        for (int i = 0; i < drawables.length; ++i) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                drawable.copyBounds(drawableBounds[i]);
            }
        }
    }

    private void applyCompoundDrawablesSizes() {
        // Both sizes must be positive; setting only one attribute leaves the other at -1 and skips
        // resizing entirely.
        if (compoundDrawableWidth > 0 && compoundDrawableHeight > 0) {
            Drawable[] drawables = view.getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setBounds(0, 0, compoundDrawableWidth, compoundDrawableHeight);
                }
            }
            // Passing the drawables back makes the view re-measure with the new bounds, which
            // calling setBounds alone does not do.
            view.setCompoundDrawables(drawables[LEFT], drawables[TOP], drawables[RIGHT], drawables[BOTTOM]);
        }
    }
}
