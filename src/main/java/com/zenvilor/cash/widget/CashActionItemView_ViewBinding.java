/*
 * Binds the label TextView and the point ImageView inside a CashActionItemView, using the view
 * itself as the search root, and releases both on unbind().
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashActionItemView_ViewBinding implements Unbinder {
  private CashActionItemView target;

  public CashActionItemView_ViewBinding(CashActionItemView target) {
    // This form searches the item's own children, so both ids must appear in the layout that this
    // item view inflates.
    this(target, target);
  }

  public CashActionItemView_ViewBinding(CashActionItemView target, View source) {
    this.target = target;

    target.actionText = Utils.findRequiredViewAsType(source, R.id.cash_reward_action_item_text, "field 'actionText'", TextView.class);
    target.actionPoint = Utils.findRequiredViewAsType(source, R.id.cash_reward_action_point, "field 'actionPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    CashActionItemView target = this.target;
    // A second unbind() throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionText = null;
    target.actionPoint = null;
  }
}
