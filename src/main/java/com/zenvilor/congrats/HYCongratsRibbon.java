/*
 * A ribbon banner made of three image pieces and a text label, tinted by skill and able to play an
 * opening animation. Construction inflates the layout into this frame and binds the four views.
 * setText fills the label, setSkill colors each piece, and startAnimation scales the center in
 * before the ends and text appear.
 */
package com.zenvilor.congrats;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.util.SkillUtil;

public class HYCongratsRibbon extends FrameLayout {
	@BindView(R.id.congrats_ribbon_left)
	ImageView ribbonLeft;
	@BindView(R.id.congrats_ribbon_center)
	ImageView ribbonCenter;
	@BindView(R.id.congrats_ribbon_right)
	ImageView ribbonRight;
	@BindView(R.id.congrats_ribbon_text)
	TextView ribbonText;

	public HYCongratsRibbon(final Context context) {
		this(context, null);
	}

	public HYCongratsRibbon(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HYCongratsRibbon(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.congrats_ribbon, this);
		ButterKnife.bind(this);
	}

	public void setText(final CharSequence text) {
		ribbonText.setText(text);
		// The content description matches the text, so screen readers announce the ribbon as a
		// single item.
		setContentDescription(text);
	}

	/**
	 * Converts the skill to a SkillId through SkillId.valueOf on its id and delegates to the
	 * SkillId overload.
	 */
	public void setSkill(final Skill skill) {
		setSkill(SkillId.valueOf(skill.getSkillId()));
	}

	/**
	 * The center gets the color as a solid background. The ends are multiplied by the color, so
	 * their white areas take the skill color and darker shading stays dark. The text uses the
	 * matching on-color value.
	 */
	public void setSkill(final SkillId skillId) {
		final int colorInt = SkillUtil.colorIntBySkillId(getContext(), skillId);

		ribbonCenter.setBackgroundColor(colorInt);
		ribbonLeft.setColorFilter(colorInt, PorterDuff.Mode.MULTIPLY);
		ribbonRight.setColorFilter(colorInt, PorterDuff.Mode.MULTIPLY);
		ribbonText.setTextColor(SkillUtil.textOnColorIntBySkillId(getContext(), skillId));
	}

	/**
	 * Timeline: the center scales in over the ribbon duration, then the ends and the text start
	 * after a delay of that same length. The ends stay at alpha 0 until their animation begins, so
	 * they do not show during the delay.
	 */
	public void startAnimation() {
		ribbonText.setAlpha(0F);
		ribbonText.animate()
				.alpha(1F)
				.setStartDelay(getResources().getInteger(R.integer.congrats_ribbon_animation_duration))
				.setDuration(getResources().getInteger(R.integer.congrats_text_fade_in_animation_duration));

		ribbonLeft.setAlpha(0F);
		// The left end starts shifted right by the end width and the right end starts shifted
		// left, so both slide outward into place.
		ribbonLeft.setTranslationX(getResources().getDimensionPixelSize(R.dimen.congrats_dialog_ribbon_end_width));
		ribbonLeft.animate()
				.translationX(0F)
				.setDuration(getResources().getInteger(R.integer.congrats_ribbon_end_animation_duration))
				.setStartDelay(getResources().getInteger(R.integer.congrats_ribbon_animation_duration))
				.withStartAction(() -> ribbonLeft.setAlpha(1F));

		ribbonRight.setAlpha(0F);
		ribbonRight.setTranslationX(-getResources().getDimensionPixelSize(R.dimen.congrats_dialog_ribbon_end_width));
		ribbonRight.animate()
				.translationX(0F)
				.setDuration(getResources().getInteger(R.integer.congrats_ribbon_end_animation_duration))
				.setStartDelay(getResources().getInteger(R.integer.congrats_ribbon_animation_duration))
				.withStartAction(() -> ribbonRight.setAlpha(1F));

		// Only scaleX is reset to 0, so scaleY animates to 1 from whatever value it already has.
		ribbonCenter.setScaleX(0F);
		ribbonCenter.animate()
				.scaleX(1F)
				.scaleY(1F)
				.setDuration(getResources().getInteger(R.integer.congrats_ribbon_animation_duration));
	}
}
