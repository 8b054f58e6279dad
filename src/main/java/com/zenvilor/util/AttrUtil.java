/*
 * Looks up theme attributes of a context as a colour, a resource id or a drawable. The drawable
 * lookup goes through the resource id lookup.
 */
package com.zenvilor.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

/**
 * Reads theme attributes.
 */
public final class AttrUtil {
    private AttrUtil() {
    }

    @ColorInt
    public static int resolveColorAttribute(Context context, @AttrRes int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            // Index 0 is the only attribute requested, and an unset one gives 0, which is
            // transparent. The array is recycled in finally even if getColor throws.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * The resource id the attribute points to.
     */
    public static int resolveResourceAttribute(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // resolveRefs true follows attribute references through to the final resource. resourceId
        // stays 0 when the attribute is not a resource reference.
        return value.resourceId;
    }

    public static Drawable resolveDrawableAttribute(Context context, @AttrRes int attr) {
        return ContextCompat.getDrawable(context, resolveResourceAttribute(context, attr));
    }
}
