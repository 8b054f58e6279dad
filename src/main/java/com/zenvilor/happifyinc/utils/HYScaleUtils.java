/*
 * Converts sizes given for a 360 by 640 design screen into device pixels and sets them on views as
 * new layout params. The two scale factors are static state shared by every method: they start
 * from the system display metrics when the class loads, and UpdateSizes replaces them. Each setter
 * builds params for one parent type. It turns a width or height of 0 into WRAP_CONTENT through
 * size and scales the margins along the matching axis.
 */
package com.zenvilor.happifyinc.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Lays out the legacy game screens, whose sizes are given for a 360 x 640 design screen, on the
 * device's screen. Sizes of 0 mean "wrap content".
 */
public final class HYScaleUtils {
    private static final float DESIGN_WIDTH = 360f;
    private static final float DESIGN_HEIGHT = 640f;

    /**
     * Scale per axis: a screen 1080 pixels wide gives 1080 / 360 = 3.0, and one 1920 pixels high
     * gives 1920 / 640 = 3.0.
     */
    private static float scaleX = Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    private static float scaleY = Resources.getSystem().getDisplayMetrics().heightPixels / DESIGN_HEIGHT;

    private HYScaleUtils() {
    }

    /**
     * Takes the scale from the activity's screen.
     */
    public static void UpdateSizes(Activity activity) {
        // From here on, every ScaledX, ScaledY and setter call uses the activity's metrics instead
        // of the system ones.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        scaleX = metrics.widthPixels / DESIGN_WIDTH;
        scaleY = metrics.heightPixels / DESIGN_HEIGHT;
    }

    public static int ScaledX(float x) {
        // Rounds to the nearest pixel: 10 at scale 2.75 is 27.5, which becomes 28.
        return Math.round(x * scaleX);
    }

    public static int ScaledY(float y) {
        return Math.round(y * scaleY);
    }

    public static void setRelativeParams(View view, float width, float height) {
        setRelativeParams(view, width, height, 0, 0, 0, 0);
    }

    public static void setRelativeParams(View view, float width, float height, int left, int top, int right, int bottom) {
        // Width follows scaleX and height follows scaleY, so a shape keeps its proportions only
        // when the two scales are equal.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size(width, true), size(height, false));
        // Margins are scaled but are never turned into WRAP_CONTENT, so a margin of 0 stays 0.
        params.setMargins(ScaledX(left), ScaledY(top), ScaledX(right), ScaledY(bottom));
        view.setLayoutParams(params);
    }

    /**
     * The values are already pixels; only a width or height of exactly 0 becomes WRAP_CONTENT.
     */
    public static void setRelativeParamsNoScale(View view, int width, int height, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
                height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static void setLinearParams(View view, float width, float height, int left, int top, int right, int bottom) {
        // Same scaling as setRelativeParams, but the params are built for a LinearLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size(width, true), size(height, false));
        params.setMargins(ScaledX(left), ScaledY(top), ScaledX(right), ScaledY(bottom));
        view.setLayoutParams(params);
    }

    public static void setFrameLayout(View view, float width, float height, int left, int top, int right, int bottom) {
        // Same scaling again, with the params built for a FrameLayout parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size(width, true), size(height, false));
        params.setMargins(ScaledX(left), ScaledY(top), ScaledX(right), ScaledY(bottom));
        view.setLayoutParams(params);
    }

    /**
     * Gives the image the height (in pixels, not scaled) and the width its picture's proportions
     * ask for; returns that width.
     */
    public static int setImageHeightRelativeNoScale(ImageView imageView, int height) {
        Drawable drawable = imageView.getDrawable();
        // Integer arithmetic truncates: height 100 with a 300 x 200 picture gives 100 * 300 / 200
        // = 150. With no drawable, or an intrinsic height of 0 or less, the width equals the
        // height.
        int width = drawable == null || drawable.getIntrinsicHeight() <= 0 ? height
                : height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        // The view's existing params are changed rather than replaced, so the view needs params
        // already and keeps their margins and parent type.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
        return width;
    }

    private static int size(float value, boolean horizontal) {
        // Exact float comparison: only an exact 0 means wrap content.
        if (value == 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return horizontal ? ScaledX(value) : ScaledY(value);
    }
}
