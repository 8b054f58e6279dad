/*
 * Turns a drawable, or a drawable resource, into a bitmap. A drawable that already wraps a bitmap
 * hands that bitmap back. Any other drawable is painted onto a new ARGB_8888 bitmap of its
 * intrinsic size.
 */
package com.zenvilor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Drawables as bitmaps.
 */
public final class DrawableUtil {
    private DrawableUtil() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable's own bitmap is returned rather than a new one, so the caller shares it
        // with the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as plain colours, report -1. Clamping to 1
        // keeps createBitmap from rejecting the size and yields a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableResToBitmap(Context context, @DrawableRes int resId) {
        return drawableToBitmap(ContextCompat.getDrawable(context, resId));
    }
}
