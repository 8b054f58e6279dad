/*
 * Row view for one category: a tappable header with a name and an arrow icon, above a nested list
 * of tips that starts hidden. setItem fills the header and the tip list. setExpanded animates the
 * icon and the list and updates what accessibility services announce. The two listener setters
 * connect header taps and tip taps to the caller, and the adapter calls setItem before setExpanded
 * on every bind.
 */
package com.zenvilor.meditation.widget;

import android.content.Context;
import android.util.AttributeSet;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.AnimUtil;
import com.squareup.phrase.Phrase;

public class CategoryItemView extends LinearLayout {

  @BindView(R.id.meditation_category_item_name_textview)
  TextView nameTextView;

  @BindView(R.id.meditation_category_item_icon_imageview)
  ImageView iconImageView;

  @BindView(R.id.meditation_category_item_name_container)
  ViewGroup nameContainer;

  @BindView(R.id.meditation_category_item_tips_recyclerview)
  RecyclerView tipsRecyclerView;

  @BindDimen(R.dimen.meditation_category_item_padding)
  int padding;

  /**
   * One tip adapter per row, reused across binds; setItem replaces its list each time.
   */
  private TipAdapter tipsAdapter = new TipAdapter();

  public CategoryItemView(Context context) {
    this(context, null);
  }

  public CategoryItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.meditation_category_item_view, this);
    // Binding fills the view fields and padding, so setPadding below must run after it; before
    // binding, padding is 0.
    ButterKnife.bind(this);

    setOrientation(VERTICAL);
    setPadding(padding, 0, padding, 0);

    tipsRecyclerView.setAdapter(tipsAdapter);
    // The tip list starts hidden, so a freshly created row shows only its header.
    tipsRecyclerView.setVisibility(View.GONE);

    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void setItem(CategoryItem item, int position, int categoriesCount) {
    setVisibility(View.VISIBLE);
    // The spoken description is the name, a line break, then a 1-based position text; position 0
    // among 5 categories fills number 1 and count 5.
    nameContainer.setContentDescription(new StringBuilder(item.name())
      .append("\n")
      .append(Phrase.from(getContext(), R.string.all_number_of_count)
        .put("number", position + 1)
        .put("count", categoriesCount)
        .format())
    );
    tipsAdapter.submitList(item.tips());

    // The category named exactly "favorites" shows a localized label instead of its raw name.
    if (!"favorites".equals(item.name())) {
      nameTextView.setText(item.name());
    } else {
      nameTextView.setText(R.string.meditation_my_favorites);
    }

    // Categories without tips hide the expand icon.
    if (item.tips().isEmpty()) {
      iconImageView.setVisibility(View.GONE);
      setVisibility(item.name() == null ? View.GONE : View.VISIBLE);
    } else {
      iconImageView.setVisibility(View.VISIBLE);
    }
  }

  public void setExpanded(boolean expanded) {
    if (expanded) {
      // The icon rotates to 180 degrees over 200 ms when expanding, and back to 0 when collapsing.
      iconImageView.animate().rotation(180).setDuration(200).start();
      // Posted to the list's message queue, so the 500 ms animation starts after the current bind
      // has finished.
      tipsRecyclerView.post(() -> AnimUtil.expandView(tipsRecyclerView, 500));
    } else {
      iconImageView.animate().rotation(0).setDuration(200).start();
      tipsRecyclerView.post(() -> AnimUtil.collapseView(tipsRecyclerView, 500));
    }

    // A new delegate is set on every call so the header reports the current state: it is announced
    // as a button with a click action, plus expand when collapsed or collapse when expanded.
    ViewCompat.setAccessibilityDelegate(nameContainer, new AccessibilityDelegateCompat() {
      @Override
      public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        if (!expanded) {
          info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND);
        } else {
          info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE);
        }
      }
    });
  }

  public void setOnCategoryClickListener(OnClickListener listener) {
    nameContainer.setOnClickListener(listener);
  }

  /**
   * Forwarded to the tip adapter, which receives taps on individual tips.
   */
  public void setOnTipClickListener(CategoryAdapter.OnTipClickListener listener) {
    tipsAdapter.setOnItemClickListener(listener);
  }
}
