/*
 * Connects TipItemView's name text and premium container fields to views found by id under the
 * source view, checking the type of each. unbind clears both fields and refuses to run twice.
 */
package com.zenvilor.meditation.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class TipItemView_ViewBinding implements Unbinder {
  private TipItemView target;

  public TipItemView_ViewBinding(TipItemView target) {
    this(target, target);
  }

  public TipItemView_ViewBinding(TipItemView target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.meditation_tip_item_name_textview, "field 'nameTextView'", TextView.class);
    target.premiumContainer = Utils.findRequiredViewAsType(source, R.id.meditation_tip_item_premium_container, "field 'premiumContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TipItemView target = this.target;
    // target is cleared right after this check, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.premiumContainer = null;
  }
}
