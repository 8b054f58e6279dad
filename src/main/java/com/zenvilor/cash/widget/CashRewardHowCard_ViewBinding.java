/*
 * Binds the header and message TextViews of a CashRewardHowCard, found under the card itself, and
 * clears both on unbind().
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardHowCard_ViewBinding implements Unbinder {
  private CashRewardHowCard target;

  public CashRewardHowCard_ViewBinding(CashRewardHowCard target) {
    // The card is its own root, so both ids must be among its descendants or construction fails.
    this(target, target);
  }

  public CashRewardHowCard_ViewBinding(CashRewardHowCard target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.cash_reward_how_message, "field 'message'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.cash_reward_how_header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRewardHowCard target = this.target;
    // After the first unbind() target is null, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.header = null;
  }
}
