/*
 * Shows one strength as a row. The constructor inflates a layout into this LinearLayout and binds
 * its child views into the annotated fields. setItem then fills in the icon, the name, the rank
 * number and the spoken description for one list position.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.user.model.Strength;
import com.zenvilor.util.StrengthUtil;
import com.squareup.phrase.Phrase;

public class StrengthItemView extends LinearLayout {
  @BindView(R.id.home_strength_item_icon) ImageView iconImageView;
  @BindView(R.id.home_strength_item_name) TextView nameTextView;
  @BindView(R.id.home_strength_item_number) TextView numberTextView;
  @BindView(R.id.home_strength_container) ViewGroup strengthContainer;

  public StrengthItemView(Context context) {
    this(context, null);
  }

  public StrengthItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StrengthItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.home_strength_item, this);
    // Binding has to follow inflation, because the ids it looks up exist only after the layout has
    // been added to this view.
    ButterKnife.bind(this);

    // Half the default padding goes above and below, so a 16 px dimension gives 8 px on each side.
    int padding = getResources().getDimensionPixelSize(R.dimen.all_default_padding) / 2;
    setPadding(0, padding, 0, padding);

    // setAccessibilityTraversalAfter exists only from API 22, so older devices keep the default
    // traversal order.
    if (Build.VERSION.SDK_INT >= 22) {
      setAccessibilityTraversalAfter(R.id.home_strengths_header);
    }
  }

  /**
   * position is zero-based but shown one-based: position 0 with total 5 puts number 1 and count 5
   * into the strings. name() selects the icon, while strength() supplies the visible and spoken
   * text.
   */
  public void setItem(int total, Strength strength, int position) {
    nameTextView.setText(strength.strength());
    numberTextView.setText(Phrase.from(getContext(), R.string.cs_number).put("number", position + 1).format());
    iconImageView.setImageResource(StrengthUtil.iconByStrengthName(strength.name()));
    strengthContainer.setContentDescription(strength.strength() +  Phrase.from(getContext(), R.string.all_number_of_count)
        .put("number", position + 1).put("count", total).format());
  }
}
