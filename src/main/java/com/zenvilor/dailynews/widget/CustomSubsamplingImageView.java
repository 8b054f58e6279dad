package com.zenvilor.dailynews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * The article's picture (an infographic may be very large): the subsampling view, sized to the
 * picture's aspect ratio once it is known, as wide as the screen allows.
 */
public class CustomSubsamplingImageView extends SubsamplingScaleImageView {

    public CustomSubsamplingImageView(Context context) {
        super(context);
    }

    public CustomSubsamplingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (isReady() && getSWidth() > 0 && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            int height = (int) ((long) width * getSHeight() / getSWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
