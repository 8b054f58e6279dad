package com.zenvilor.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for sizes.
 */
public final class ConvertUtil {
    private ConvertUtil() {
    }

    public static int convertDpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The size in dp that text of the given sp shows at, for APIs that take dp.
     */
    public static float convertSpToDp(Context context, int sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        return px / context.getResources().getDisplayMetrics().density;
    }
}
