/*
 * Builds, in code, a horizontal row of three children: a name label, a horizontal progress bar and
 * a level label. The constructor reads the skill attribute as an index into SKILLS. When the index
 * is in range, it calls setSkill, which sets the name and colours the bar and the level text. The
 * level starts at 1. setProgress keeps the float it is given and shows it clamped on a bar scaled
 * to 1000 steps.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.squareup.phrase.Phrase;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.SkillUtil;

/**
 * A skill's name, its level and the progress (0 to 100) towards the next level, in the skill's
 * colour. The skill comes from app:skill or setSkill.
 */
public class SkillProgressBar extends LinearLayout {
    /**
     * The order maps the skill attribute's integer to a skill: 0 is the first entry and 5 the
     * last.
     */
    private static final SkillId[] SKILLS = {SkillId.SA, SkillId.TH, SkillId.AS, SkillId.GI, SkillId.EM, SkillId.RE};

    private final TextView nameView;
    private final ProgressBar progressBar;
    private final TextView levelView;
    /**
     * Kept as given, unclamped, so getProgress returns exactly what was last set.
     */
    private float progress;

    public SkillProgressBar(Context context) {
        this(context, null);
    }

    public SkillProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkillProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        // Weights 1 and 2 split the width left beside the level label, one third to the name and
        // two thirds to the bar.
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 1000 steps give the 0 to 100 range one decimal place, so animated fractions move the bar
        // smoothly.
        progressBar.setMax(1000);
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        levelView = new TextView(context);
        levelView.setPadding(getResources().getDimensionPixelSize(R.dimen.all_half_margin), 0, 0, 0);
        addView(levelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SkillProgressBar);
        // -1 when the attribute is absent, which leaves the name empty and the default colours in
        // place.
        int skill = a.getInt(R.styleable.SkillProgressBar_skill, -1);
        a.recycle();
        if (skill >= 0 && skill < SKILLS.length) {
            setSkill(SKILLS[skill]);
        }
        // Gives the level label text from the start, before any caller sets a level.
        setSkillLevel(1);
    }

    public void setSkill(SkillId skillId) {
        nameView.setText(SkillUtil.nameBySkillId(getContext(), skillId));
        int color = SkillUtil.colorIntBySkillId(getContext(), skillId);
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
        levelView.setTextColor(SkillUtil.textColorIntBySkillId(getContext(), skillId));
    }

    public void setSkillNameVisibility(boolean visible) {
        nameView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSkillLevel(int level) {
        levelView.setText(Phrase.from(getContext(), R.string.skill_progress_level).put("level", level).format());
    }

    public float getProgress() {
        return progress;
    }

    /**
     * The progress towards the next level, 0 to 100; fractions let it be animated.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // Clamps to 0..100 and then scales by 10: 42.37 becomes round(423.7) = 424 of 1000, and
        // 130 becomes 1000.
        progressBar.setProgress(Math.round(Math.max(0, Math.min(100, progress)) * 10));
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }
}
