/*
 * Single FAQ section row: a clickable header with text and an arrow icon above a description that
 * expands and collapses. setItem fills the texts and hides the description. setExpanded animates
 * the description and icon to the given state and updates what accessibility services report for
 * the header. The click listener comes from outside, so the caller decides when to call
 * setExpanded.
 */
package com.zenvilor.faq.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.AnimUtil;
import com.zenvilor.util.TextViewUtil;

public class FaqItemView extends LinearLayout {

  @BindView(R.id.faq_item_header)
  View header;
  @BindView(R.id.faq_item_header_text)
  TextView headerTextView;
  @BindView(R.id.faq_item_header_icon)
  ImageView iconImageView;
  @BindView(R.id.faq_item_description_text)
  TextView descriptionTextView;

  /**
   * Pixel value filled in by binding; it stays zero until ButterKnife.bind runs.
   */
  @BindDimen(R.dimen.meditation_category_item_padding)
  int padding;

  public FaqItemView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.faq_item_view, this);
    // Must run after inflation, which creates the bound views, and before setPadding, which reads
    // the bound padding.
    ButterKnife.bind(this);

    // Horizontal padding only; vertical padding is zero.
    setPadding(padding, 0, padding, 0);
    setOrientation(LinearLayout.VERTICAL);
    setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
  }

  public void setItem(FaqItem item) {
    headerTextView.setText(item.header());

    // A newly set item always starts collapsed, so a reused view does not keep the previous item's
    // expanded description.
    descriptionTextView.setVisibility(View.GONE);
    TextViewUtil.setText(descriptionTextView, item.description());
  }

  public void setHeaderClickListener(OnClickListener onClickListener) {
    header.setOnClickListener(onClickListener);
  }

  public void setExpanded(boolean expanded) {
    if (expanded) {
      // Posted, so the expand runs on a later pass of the view's message queue rather than inside
      // this call. The arrow turns to 180 degrees when open and back to 0 when closed.
      post(() -> AnimUtil.expandView(descriptionTextView, 500));
      iconImageView.animate().rotation(180f).setDuration(200).start();
    } else {
      post(() -> AnimUtil.collapseView(descriptionTextView, 500));
      iconImageView.animate().rotation(0f).setDuration(200).start();
    }

    // Every call replaces the delegate with a new one that captures this call's expanded value. It
    // reports the header as a button and swaps the plain click action for expand when collapsed or
    // collapse when expanded.
    ViewCompat.setAccessibilityDelegate(header, new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        if (!expanded) {
          info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND);
        } else {
          info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE);
        }
      }
    });
  }
}
