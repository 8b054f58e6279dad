/*
 * Renders one section row: an icon, a header, a tappable foreground, a nested list of activities
 * and, for the completed section, a strip of thumbnails. setItem fills the content and, once the
 * activity list is committed, calls setExpanded. setExpanded animates the activity list open or
 * closed, recolors the header and icon, shows or hides the thumbnails and updates the foreground's
 * accessibility actions. The section click listener, set by the adapter, is shared by the
 * foreground and the thumbnails. setExpanded reads itemCount, which the adapter sets with
 * setItemCount.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AnimUtil;
import com.zenvilor.util.AttrUtil;

public class SectionItemView extends ConstraintLayout {

  /**
   * In milliseconds; used for the activity animations, the delayed thumbnail reveal and the click
   * re-enable delay.
   */
  private static final int ANIMATION_DURATION = 500;

  ActivityAdapter activityAdapter = new ActivityAdapter();
  ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter();
  /**
   * Per view, so recycled activity rows never outlive the screen that created them.
   */
  private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
  private int itemCount;
  /**
   * Set by setItem; setExpanded checks it against the completed section id.
   */
  private int itemId;
  private int expandedColor;
  private int collapsedColor;

  @BindView(R.id.home_track_section_icon)
  ImageView iconImageView;

  @BindView(R.id.home_track_section_header)
  TextView headerTextView;

  @BindView(R.id.home_track_section_foreground)
  View foregroundView;

  @BindView(R.id.home_track_section_activities_recyclerview)
  RecyclerView activitiesRecyclerView;

  @BindView(R.id.home_track_section_thumbnails_recyclerview)
  RecyclerView thumbnailsRecyclerView;

  public SectionItemView(Context context) {
    this(context, null);
  }

  public SectionItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SectionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

      // Expanded and collapsed colors come from theme attributes and tint both the header text and
      // the icon.
      expandedColor = AttrUtil.resolveColorAttribute(context, R.attr.textColorAccent2);
      collapsedColor = AttrUtil.resolveColorAttribute(context, android.R.attr.textColorTertiary);

    LayoutInflater.from(context).inflate(R.layout.home_track_section_item, this);
    // Full width and content height, so the row spans the list.
    setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // Bind first, as the steps below use the bound views; with 16px padding, a 40px activity image
    // and a 24px section image the icon margin is 16 + (40 - 24) / 2 = 24px.
    ButterKnife.bind(this);
    // Center the section icon over the activity images below it.
    final int iconStartMargin = getContext().getResources().getDimensionPixelSize(R.dimen.home_track_activity_horizontal_padding)
        + (getContext().getResources().getDimensionPixelSize(R.dimen.home_track_activity_image_size)
        - getContext().getResources().getDimensionPixelSize(R.dimen.home_track_section_image_size)) / 2;
    ((ConstraintLayout.LayoutParams) iconImageView.getLayoutParams()).setMarginStart(iconStartMargin);
    // SRC_IN makes the tint replace the icon's colors while keeping its shape.
    ImageViewCompat.setImageTintMode(iconImageView, PorterDuff.Mode.SRC_IN);
    activitiesRecyclerView.setAdapter(activityAdapter);
    activitiesRecyclerView.setItemAnimator(null);
    activitiesRecyclerView.setHasFixedSize(true);
    activitiesRecyclerView.setRecycledViewPool(viewPool);
    activitiesRecyclerView.addItemDecoration(new ActivityItemDecoration(getContext()));
    // With nested scrolling off, the inner activity list does not take part in the outer list's
    // scrolling.
    activitiesRecyclerView.setNestedScrollingEnabled(false);
    // The activity list's own node offers no accessibility-focus actions.
    ViewCompat.setAccessibilityDelegate(activitiesRecyclerView, new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_ACCESSIBILITY_FOCUS);
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
      }
    });
    thumbnailsRecyclerView.setAdapter(thumbnailAdapter);
    final int spaceBetweenThumbnails = getContext().getResources().getDimensionPixelSize(R.dimen.all_content_margin);
    thumbnailsRecyclerView.addItemDecoration(new SpaceItemDecoration(0, spaceBetweenThumbnails, 0, 0));
  }

  public void setItem(SectionItem sectionItem, boolean isExpanded) {
    itemId = sectionItem.id();

    headerTextView.setText(sectionItem.header());
    foregroundView.setContentDescription(sectionItem.header());
    // setExpanded runs from the commit callback, so the animation starts only once the new
    // activities are in the adapter.
    activityAdapter.submitList(sectionItem.activities(), () -> setExpanded(isExpanded));

    // Only the completed section fills the thumbnail strip; its visibility is then set by
    // setExpanded, while other sections hide it here.
    if (sectionItem.id() == SectionItem.COMPLETED_SECTION_ITEM_ID) {
      thumbnailAdapter.submitList(sectionItem.activities());
    } else {
      thumbnailsRecyclerView.setVisibility(GONE);
    }
    A11YUtil.markAsHeading(headerTextView);
  }

  public void setItemCount(int count) {
    itemCount = count;
  }

  /**
   * Both branches post the list animation, so it starts after layout work already queued on the
   * view.
   */
  public void setExpanded(boolean isExpanded) {
    if (isExpanded) {
      headerTextView.setTextColor(expandedColor);
      iconImageView.setImageResource(R.drawable.icon_dot_circle_vector);
      ImageViewCompat.setImageTintList(iconImageView, ColorStateList.valueOf(expandedColor));
      activitiesRecyclerView.post(() -> AnimUtil.expandView(activitiesRecyclerView, ANIMATION_DURATION));

      if (itemId == SectionItem.COMPLETED_SECTION_ITEM_ID) {
        // Expanding hides the thumbnails on the next loop: with 3 sections they become INVISIBLE
        // and keep their space; with 1 section they become GONE.
        thumbnailsRecyclerView.postDelayed(() -> thumbnailsRecyclerView.setVisibility(itemCount != 1 ? INVISIBLE : GONE), 0);
      }
    } else {
      headerTextView.setTextColor(collapsedColor);
      iconImageView.setImageResource(R.drawable.icon_plus_circle_vector);
      ImageViewCompat.setImageTintList(iconImageView, ColorStateList.valueOf(collapsedColor));
      activitiesRecyclerView.post(() -> AnimUtil.collapseView(activitiesRecyclerView, ANIMATION_DURATION));

      if (itemId == SectionItem.COMPLETED_SECTION_ITEM_ID) {
        // Collapsing shows the thumbnails only after ANIMATION_DURATION, once the activity list
        // has finished closing.
        thumbnailsRecyclerView.postDelayed(() -> thumbnailsRecyclerView.setVisibility(VISIBLE), ANIMATION_DURATION);
      }
    }

    // Replaced on every call so the offered action matches this isExpanded: collapsed offers
    // expand, expanded offers collapse; the node is reported as a button without the plain click
    // action.
    ViewCompat.setAccessibilityDelegate(foregroundView, new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName(Button.class.getName());
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);

        if (!isExpanded) {
          info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND);
        } else {
          info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE);
        }
      }
    });
  }

  public void setOnSectionClickListener(final View.OnClickListener listener) {
    // Disable the clicked view briefly to ignore repeated taps during the animation.
    View.OnClickListener clickListener = v -> {
      listener.onClick(v);
      v.setEnabled(false);
      // Only the tapped view is disabled, and only after the listener has run.
      v.postDelayed(() -> v.setEnabled(true), ANIMATION_DURATION);
    };

    foregroundView.setOnClickListener(clickListener);
    // The same wrapped listener is given to the thumbnail strip, so tapping a thumbnail toggles
    // the section just as the foreground does.
    thumbnailAdapter.setOnItemClickListener(clickListener);
  }

  public void setOnActivityClickListener(ActivityAdapter.OnActivityClickListener listener) {
    activityAdapter.setOnActivityClickListener(listener);
  }

  /**
   * The index is a position in this section's activity list.
   */
  public void updateActivityItem(int index, ActivityItem item) {
    activityAdapter.updateItem(index, item);
  }
}
