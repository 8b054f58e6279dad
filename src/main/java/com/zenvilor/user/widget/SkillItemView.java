/*
 * Shows the currently selected skill filter with an arrow that turns when the dropdown opens or
 * closes. setItem shows either the skill icon or an "all" label, sets the name's spoken
 * description and moves accessibility focus to the name. setActivated rotates the arrow and swaps
 * the expand or collapse accessibility action to match the state.
 */
package com.zenvilor.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.squareup.phrase.Phrase;

public class SkillItemView extends FrameLayout {
	@BindView(R.id.user_posts_skill_item_all) TextView allTextView;
	@BindView(R.id.user_posts_skill_item_name) TextView nameTextView;
	@BindView(R.id.users_posts_skill_item_icon) ImageView iconImageView;
	@BindView(R.id.users_posts_skill_item_arrow) ImageView arrowImageView;

	public SkillItemView(Context context) {
		this(context, null);
	}

	public SkillItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SkillItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		LayoutInflater.from(context).inflate(R.layout.user_posts_skill_item, this);
		setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

		ButterKnife.bind(this);
	}

	public void setItem(SkillItem item) {
		iconImageView.setImageDrawable(item.icon());
		iconImageView.setColorFilter(item.iconColor());

		// A null icon marks the entry with no skill, so the all label shows and the icon hides.
		// Any non-null icon reverses this.
		allTextView.setVisibility(item.icon() == null ? View.VISIBLE : View.GONE);
		iconImageView.setVisibility(item.icon() == null ? View.GONE : View.VISIBLE);

		// The first description reads the name through the a11y_selected template. It is in place
		// when focus moves to the name below.
		nameTextView.setContentDescription(Phrase.from(getContext(), R.string.a11y_selected)
				.put("name", item.name())
				.format());

		// After 400 ms the description changes to the filter label followed by the name, so later
		// visits to the view hear that text instead.
		postDelayed(()->{
			nameTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
			nameTextView.setContentDescription(String.format("%s %s", getContext().getString(R.string.profile_post_skill_filter), item.name()));
		}, 400);
		A11YUtil.requestAccessibilityFocus(nameTextView);
	}

	@Override
	public void setActivated(final boolean activated) {
		super.setActivated(activated);
		// Rotation is absolute, 0 when closed and 180 when open, so repeated calls with the same
		// state leave the arrow where it is.
		if(!activated) {
			arrowImageView.animate().rotation(0)
					.setDuration(200)
					.start();
		} else {
			arrowImageView.animate().rotation(180)
					.setDuration(200)
					.start();
		}

		// A new delegate replaces the old one on every call and captures this call's state. The
		// click action is removed, and only expand (when closed) or collapse (when open) is
		// offered.
		ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
			@Override
			public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
				super.onInitializeAccessibilityNodeInfo(view, info);
				info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
				if(!activated) {
					info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND);
				} else {
					info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE);
				}
			}
		});
	}
}
