/*
 * Shows one skill as a row in a dropdown list: its name in the item's text color and its icon
 * tinted with the item's icon color. Construction inflates the layout, sets full width with
 * wrapped height, and binds the fields; setItem then fills them.
 */
package com.zenvilor.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;

public class SkillItemDropdownView extends FrameLayout {
	@BindView(R.id.user_posts_skill_dropdown_item_text) TextView nameTextView;
	@BindView(R.id.user_posts_skill_dropdown_item_icon) ImageView iconImageView;

	public SkillItemDropdownView(Context context) {
		this(context, null);
	}

	public SkillItemDropdownView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SkillItemDropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Inflates into this view. This must come before the bind call, which looks up the
		// inflated children.
		LayoutInflater.from(context).inflate(R.layout.user_posts_skill_dropdown_item, this);
		setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

		ButterKnife.bind(this);
	}

	/**
	 * A null icon clears the image, and the tint is still applied.
	 */
	public void setItem(SkillItem item) {
		nameTextView.setText(item.name());
		nameTextView.setTextColor(item.textColor());
		iconImageView.setImageDrawable(item.icon());
		iconImageView.setColorFilter(item.iconColor());
	}
}
