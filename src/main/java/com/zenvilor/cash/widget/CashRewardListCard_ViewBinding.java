/*
 * Binds a CashRewardListCard's header text and its nested CashRewardListView, both found under the
 * card itself, and clears both on unbind().
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardListCard_ViewBinding implements Unbinder {
  private CashRewardListCard target;

  public CashRewardListCard_ViewBinding(CashRewardListCard target) {
    this(target, target);
  }

  public CashRewardListCard_ViewBinding(CashRewardListCard target, View source) {
    this.target = target;

    // The list is a CashRewardListView with its own binding class, so the views inside it are
    // bound there, not here.
    target.rewardList = Utils.findRequiredViewAsType(source, R.id.cash_reward_list, "field 'rewardList'", CashRewardListView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.cash_reward_list_header, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRewardListCard target = this.target;
    // Calling unbind() again throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardList = null;
    target.headerTextView = null;
  }
}
