package com.zenvilor.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonts from the app's assets, loaded once each.
 */
public final class FontUtil {
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    private FontUtil() {
    }

    public static synchronized Typeface getTypeFace(Context context, String assetPath) {
        Typeface typeface = TYPEFACES.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
            TYPEFACES.put(assetPath, typeface);
        }
        return typeface;
    }

    /**
     * A text size in pixels for the given size in sp.
     */
    public static float getFontSize(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Sets the view's font, size (in pixels) and colour.
     */
    public static void initFont(Context context, TextView textView, String assetPath, float size, int color) {
        textView.setTypeface(getTypeFace(context, assetPath));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setTextColor(color);
    }
}
