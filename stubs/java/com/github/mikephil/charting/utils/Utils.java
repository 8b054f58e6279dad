// Part of the stand-in for MPAndroidChart (not served): the unit conversion and text drawing the
// chart and its renderers share.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * Draws the text so that the anchor point of its box (0..1 of its width and line height)
     * sits at x, y, turned by the angle about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
            MPPointF anchor, float angleDegrees) {
        if (text == null) {
            return;
        }
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float width = paint.measureText(text);
        float lineHeight = metrics.descent - metrics.ascent;
        float left = x - width * anchor.x;
        float baseline = y - lineHeight * anchor.y - metrics.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, left, baseline, paint);
            c.restore();
        } else {
            c.drawText(text, left, baseline, paint);
        }
        paint.setTextAlign(align);
    }

    /** Draws a drawable at its own size, centred on x, y. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        drawable.draw(canvas);
    }
}
