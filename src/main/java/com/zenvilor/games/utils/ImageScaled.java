package com.zenvilor.games.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its image inside its bounds, keeping the image's proportions.
 */
public class ImageScaled extends AppCompatImageView {

    public ImageScaled(Context context) {
        this(context, null);
    }

    public ImageScaled(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScaled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }
}
