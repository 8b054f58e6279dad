/*
 * Shows a block of description text under a button that expands or collapses it with an animation.
 * setText and setExpanded set content and state at once, with no animation. A click toggles on the
 * text's current visibility: it animates the text, updates the button's spoken description and
 * plays the button's animated icon. When that icon animation ends, the button gets the icon for
 * the opposite transition, ready for the next click.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.AnimUtil;

public class DescriptionView extends LinearLayout {

  @BindView(R.id.home_track_part_description_text)
  TextView descriptionTextView;

  @BindView(R.id.home_track_part_description_expand_button)
  ImageView expandDescriptionButton;

  /**
   * In milliseconds; used both as the text animation length and as the delay before accessibility
   * events after expanding.
   */
  final int animationDuration;

  AnimatedVectorDrawableCompat expandAnimatedIcon;
  AnimatedVectorDrawableCompat collapseAnimatedIcon;

  public DescriptionView(Context context) {
    this(context, null);
  }

  public DescriptionView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DescriptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.home_track_description_view, this);
    // Binding must come before anything below that touches the bound button or text.
    ButterKnife.bind(this);
    animationDuration = getContext().getResources().getInteger(R.integer.home_part_description_animation_duration);
    expandAnimatedIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.icon_expand_collapse_animated_vector);
    collapseAnimatedIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.icon_collapse_expand_animated_vector);
    // Enlarge the expand button's touch area by half its size on each side.
    expandDescriptionButton.post(() -> {
      // Posted so it runs after layout, when the hit rect holds real bounds; a 24x24 rect inset by
      // -12 on each axis becomes 48x48 around the same center.
      Rect rect = new Rect();
      ViewGroup parent = (ViewGroup) expandDescriptionButton.getParent();
      expandDescriptionButton.getHitRect(rect);
      rect.inset(-rect.width() / 2, -rect.height() / 2);
      parent.setTouchDelegate(new TouchDelegate(rect, expandDescriptionButton));
    });
    // Only this container is left out of accessibility; the text and button inside it are still
    // reported.
    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  public void setText(CharSequence text) {
    descriptionTextView.setText(text);
  }

  public void setExpanded(boolean expanded) {
    descriptionTextView.setVisibility(expanded ? VISIBLE : GONE);
    // Resets the text to full width and content height each time, whatever height it had before.
    descriptionTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // The icon shown is the one for the opposite transition: expanded state shows the
    // collapse-to-expand vector, which the next click starts.
    expandDescriptionButton.setImageDrawable(expanded ? getAnimatedExpandCollapseIcon(false)
        : getAnimatedExpandCollapseIcon(true));

    if (expanded) {
      expandDescriptionButton.setContentDescription(getContext().getString(R.string.home_track_hide_track_part_description));
    } else {
      expandDescriptionButton.setContentDescription(getContext().getString(R.string.home_track_show_track_part_description));
    }
  }

  @OnClick(R.id.home_track_part_description_expand_button)
  void onExpandPartClick() {
    final AnimatedVectorDrawableCompat nextAnimation;

    // Text visibility is the only toggle state: GONE means collapsed, so this click expands.
    if (descriptionTextView.getVisibility() == GONE) {
      nextAnimation = getAnimatedExpandCollapseIcon(false);
      AnimUtil.expandView(descriptionTextView, animationDuration);
      expandDescriptionButton.setContentDescription(getContext().getString(R.string.home_track_hide_track_part_description));
      // Waits one animation length so screen readers are told about the text once it has finished
      // opening.
      postDelayed(() -> {
        descriptionTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        descriptionTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
      }, animationDuration);
    } else {
      nextAnimation = getAnimatedExpandCollapseIcon(true);
      AnimUtil.collapseView(descriptionTextView, animationDuration);
      expandDescriptionButton.setContentDescription(getContext().getString(R.string.home_track_show_track_part_description));
    }

    // Assumes the button holds an AnimatedVectorDrawableCompat, which setExpanded and the end
    // callback below both set.
    AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) expandDescriptionButton.getDrawable();

    if (drawable != null) {
      drawable.start();
      // Each click registers a callback on the icon it starts; at the end the button gets a
      // freshly created icon for the reverse transition.
      drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
          super.onAnimationEnd(drawable);
          expandDescriptionButton.setImageDrawable(nextAnimation);
        }
      });
    }
  }

  /**
   * true gives the expand-to-collapse vector, false the reverse; a new drawable instance comes
   * back on each call.
   */
  private AnimatedVectorDrawableCompat getAnimatedExpandCollapseIcon(boolean isExpand) {
    return AnimatedVectorDrawableCompat.create(getContext(),
        isExpand ? R.drawable.icon_expand_collapse_animated_vector : R.drawable.icon_collapse_expand_animated_vector);
  }
}
