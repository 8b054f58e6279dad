/*
 * Row view for one tip. It shows the tip's name, with the duration in brackets when there is one,
 * and shows a premium container only for premium tips. The constructor inflates the layout into
 * the view and binds its fields, after which setItem can be called repeatedly as the row is
 * reused.
 */
package com.zenvilor.meditation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;

public class TipItemView extends FrameLayout {

  @BindView(R.id.meditation_tip_item_name_textview)
  TextView nameTextView;

  @BindView(R.id.meditation_tip_item_premium_container)
  ViewGroup premiumContainer;

  public TipItemView(Context context) {
    this(context, null);
  }

  public TipItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TipItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.meditation_tip_item_view, this);
    ButterKnife.bind(this);

    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void setItem(TipItem item) {
    A11YUtil.markViewAsVisible(this);

    if (item.duration() == null) {
      nameTextView.setText(item.name());
    } else {
      // A name "Breathe" with duration "5 min" displays as "Breathe (5 min)".
      nameTextView.setText(String.format("%s (%s)", item.name(), item.duration()));
    }
    // premium() is never null for a constructed TipItem, so unboxing it here cannot throw.
    premiumContainer.setVisibility(item.premium() ? View.VISIBLE : View.GONE);
  }
}
