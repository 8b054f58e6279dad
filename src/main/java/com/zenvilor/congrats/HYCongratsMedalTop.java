/*
 * Shows one medal image chosen by setMedalType() and pops it in with startAnimation();
 * HYCongratsMedal calls both from its start().
 */
package com.zenvilor.congrats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenvilor.happifyinc.R;

/**
 * The medal at the top of the track part medal modal: gold, silver or the plain medal of a
 * mandatory part.
 */
public class HYCongratsMedalTop extends FrameLayout {
    private final ImageView medal;

    public HYCongratsMedalTop(Context context) {
        this(context, null);
    }

    public HYCongratsMedalTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYCongratsMedalTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The image is a centered square sized from congrats_skill_icon_size, and it is hidden
        // from accessibility, leaving the modal's text to name the medal.
        int size = getResources().getDimensionPixelSize(R.dimen.congrats_skill_icon_size);
        medal = new ImageView(context);
        medal.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(medal, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setMedalType(HYCongratsMedal.Type type) {
        // MANDATORY falls to the default branch; a null type throws NullPointerException from the
        // switch.
        switch (type) {
            case GOLD:
                medal.setImageResource(R.drawable.congrats_medal_gold);
                break;
            case SILVER:
                medal.setImageResource(R.drawable.congrats_medal_silver);
                break;
            default:
                medal.setImageResource(R.drawable.congrats_medal_mandatory);
        }
    }

    public void startAnimation() {
        // The scale starts at 0 and grows to full size around the view's center, over the same
        // duration the modal uses for its fade.
        medal.setScaleX(0f);
        medal.setScaleY(0f);
        medal.animate().scaleX(1f).scaleY(1f)
                .setDuration(getResources().getInteger(R.integer.congrats_fade_animation_duration));
    }
}
