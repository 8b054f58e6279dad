/*
 * Builds a vertical, centred column in code, with no layout file: icon, activity name, and a score
 * line that starts hidden. setSkill tints the icon and colours the name, setActivityName and
 * setGameScores fill the texts, and startAnimation plays the entrance. startAnimation only touches
 * scale and alpha, so the setters can run before or after it.
 */
package com.zenvilor.congrats;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.squareup.phrase.Phrase;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.SkillUtil;

/**
 * The top of a congratulations modal: the skill's icon, the activity's name and, for games, the
 * score reached.
 */
public class HYCongratsSkillTop extends LinearLayout {
    private final ImageView icon;
    private final TextView activityName;
    /**
     * Stays GONE unless setGameScores gets valid values, so its fade in startAnimation then shows
     * nothing.
     */
    private final TextView scores;

    public HYCongratsSkillTop(Context context) {
        this(context, null);
    }

    public HYCongratsSkillTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HYCongratsSkillTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = getResources().getDimensionPixelSize(R.dimen.congrats_skill_icon_size);
        icon = new ImageView(context);
        icon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(icon, new LayoutParams(size, size));
        activityName = new TextView(context);
        activityName.setId(R.id.congrats_skill_activity_name);
        activityName.setGravity(Gravity.CENTER);
        // The one-argument setTextSize is in sp, so the name follows the user's font scale.
        activityName.setTextSize(20);
        addView(activityName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        scores = new TextView(context);
        scores.setGravity(Gravity.CENTER);
        scores.setVisibility(GONE);
        addView(scores, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSkill(SkillId skillId) {
        icon.setImageResource(SkillUtil.iconBySkillId(skillId));
        // The tint alone gives the icon its colour, so the drawable from iconBySkillId is drawn in
        // the skill's colour whatever colours it has itself.
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(SkillUtil.colorIntBySkillId(getContext(), skillId)));
        activityName.setTextColor(SkillUtil.textColorIntBySkillId(getContext(), skillId));
    }

    public void setActivityName(CharSequence name) {
        activityName.setText(name);
    }

    /**
     * Shows "score of max" for a game; a negative score (no game) hides it.
     */
    public void setGameScores(int score, int maxScore) {
        // A maxScore of zero or less also hides the line, not only a negative score: (0, 10)
        // shows, (5, 0) and (-1, 10) hide.
        if (score < 0 || maxScore <= 0) {
            scores.setVisibility(GONE);
            return;
        }
        // The congrats_game_score string must hold exactly the score and max keys, since Phrase
        // rejects a put for a key the pattern lacks and a format with a key left unset.
        scores.setText(Phrase.from(getContext(), R.string.congrats_game_score)
                .put("score", score)
                .put("max", maxScore)
                .format());
        scores.setVisibility(VISIBLE);
    }

    /**
     * The icon pops in, then the texts fade in.
     */
    public void startAnimation() {
        // One duration serves both stages: if the resource is 300, the icon scales up over 0–300
        // ms and both texts fade in over 300–600 ms.
        int duration = getResources().getInteger(R.integer.congrats_fade_animation_duration);
        // Start values are set before each animation, so a second call replays the entrance from
        // the beginning.
        icon.setScaleX(0f);
        icon.setScaleY(0f);
        icon.animate().scaleX(1f).scaleY(1f).setDuration(duration);
        activityName.setAlpha(0f);
        // A start delay of one duration makes the fade begin just as the icon's pop ends.
        activityName.animate().alpha(1f).setStartDelay(duration).setDuration(duration);
        scores.setAlpha(0f);
        scores.animate().alpha(1f).setStartDelay(duration).setDuration(duration);
    }
}
