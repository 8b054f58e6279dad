/*
 * Shows a fixed-size image spinning at its own centre. It starts GONE; start makes it visible and
 * sets the image turning without end, and stop clears the rotation and hides it again. The pair
 * can be repeated any number of times.
 */
package com.zenvilor.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenvilor.happifyinc.R;

/**
 * The small loading spinner of the legacy screens: start shows it turning, stop hides it.
 */
public class HYSpinner extends FrameLayout {
    private final ImageView image;

    public HYSpinner(Context context) {
        this(context, null);
    }

    public HYSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = getResources().getDimensionPixelSize(R.dimen.hy_spinner_size);
        image = new ImageView(context);
        image.setImageResource(R.drawable.all_progress_indicator);
        image.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(image, new LayoutParams(size, size, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void start() {
        setVisibility(VISIBLE);
        // The pivots sit at half the image's own width and height, so it turns about its centre,
        // not its top-left corner.
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn per second, repeated forever; the linear interpolator keeps the speed
        // even, so there is no slowdown where one turn meets the next.
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        // A second start replaces the running rotation with a fresh one that begins at 0°.
        image.startAnimation(rotation);
    }

    public void stop() {
        // Clearing ends the infinite rotation, which would otherwise stay attached to the hidden
        // image.
        image.clearAnimation();
        setVisibility(GONE);
    }
}
