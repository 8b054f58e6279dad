/*
 * The floater stays INVISIBLE until start. start resets the text's position and alpha, announces
 * the points, then slides the text up by a third of the floater's height while fading it out. The
 * end action hides the floater again and runs the callback given to init, so init has to come
 * before start.
 */
package com.zenvilor.congrats;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.phrase.Phrase;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.util.A11YUtil;

/**
 * The points an activity earned ("+25"), floating up over the screen in the skill's colour before
 * the congratulations modal; init sets the points and what runs when the float ends, start plays
 * it.
 */
public class HYFloater extends FrameLayout {
    private final TextView pointsView;
    /**
     * May be null, and then the float simply ends; each init replaces it.
     */
    private Runnable onFinish;

    public HYFloater(Context context) {
        this(context, null);
    }

    public HYFloater(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYFloater(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointsView = new TextView(context);
        // 40 sp, so the points scale with the user's font size.
        pointsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        pointsView.setGravity(Gravity.CENTER);
        addView(pointsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(INVISIBLE);
    }

    public void init(Skill skill, int points, Runnable onFinish) {
        this.onFinish = onFinish;
        pointsView.setText(Phrase.from(getContext(), R.string.congrats_floater_points).put("points", points).format());
        pointsView.setTextColor(skill.skillColor(getContext()));
        pointsView.setContentDescription(Phrase.from(getContext(), R.string.congrats_floater_points_description)
                .put("points", points).format());
    }

    public void start() {
        int duration = getResources().getInteger(R.integer.congrats_floater_animation_duration);
        // When A11YUtil.isAnimationsModeEnabled returns true, the duration drops to 0. The text
        // then jumps to its end state, and the end action, including onFinish, still runs.
        if (A11YUtil.isAnimationsModeEnabled(getContext())) {
            duration = 0;
        }
        setVisibility(VISIBLE);
        pointsView.setAlpha(1f);
        // Reset so that a second start begins again from the centre at full opacity, not from
        // where the last float stopped.
        pointsView.setTranslationY(0f);
        // Screen readers hear the points from the description string, once for each start, even
        // though the visible text fades away.
        pointsView.announceForAccessibility(pointsView.getContentDescription());
        pointsView.animate()
                .translationY(-getHeight() / 3f)
                .alpha(0f)
                .setDuration(duration)
                .withEndAction(() -> {
                    setVisibility(INVISIBLE);
                    if (onFinish != null) {
                        onFinish.run();
                    }
                });
    }
}
