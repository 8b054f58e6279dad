package com.zenvilor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap loading and effects.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * The image at the uri, decoded at the smallest power-of-two reduction that still covers the
     * given size; null when it cannot be read.
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (width > 0 && height > 0
                    && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            com.zenvilor.logging.LogUtil.e(e);
            return null;
        }
    }

    /**
     * The bitmap on a blurred glow of the given colour, with room for the glow around it.
     */
    public static Bitmap glow(Bitmap source, int glowRadius, int glowColor) {
        int margin = glowRadius;
        Bitmap result = Bitmap.createBitmap(source.getWidth() + margin * 2, source.getHeight() + margin * 2,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Bitmap alpha = source.extractAlpha();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(glowColor);
        paint.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.OUTER));
        canvas.drawBitmap(alpha, margin, margin, paint);
        canvas.drawBitmap(source, margin, margin, null);
        return result;
    }
}
