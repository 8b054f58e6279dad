/*
 * Binds the icon, earn text and description text of a CashRewardPane, found under the pane itself,
 * and sets all three back to null on unbind().
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardPane_ViewBinding implements Unbinder {
  private CashRewardPane target;

  public CashRewardPane_ViewBinding(CashRewardPane target) {
    // The pane searches its own children, so every CashRewardPane instance must carry all three
    // ids. The description card uses four such panes.
    this(target, target);
  }

  public CashRewardPane_ViewBinding(CashRewardPane target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.cash_reward_pane_icon, "field 'icon'", ImageView.class);
    target.earn = Utils.findRequiredViewAsType(source, R.id.cash_reward_pane_earn, "field 'earn'", TextView.class);
    // Each lookup fails at bind time if its id is missing or the view found has the wrong type.
    target.description = Utils.findRequiredViewAsType(source, R.id.cash_reward_pane_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRewardPane target = this.target;
    // After the first unbind() target is null, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.earn = null;
    target.description = null;
  }
}
