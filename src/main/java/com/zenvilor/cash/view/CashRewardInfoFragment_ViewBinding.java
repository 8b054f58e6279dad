/*
 * Wires a CashRewardInfoFragment's four card fields (list, balance, description and how) to views
 * found under a supplied root view, and clears all four on unbind().
 */
package com.zenvilor.cash.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.cash.widget.CashRewardBalanceCard;
import com.zenvilor.cash.widget.CashRewardDescriptionCard;
import com.zenvilor.cash.widget.CashRewardHowCard;
import com.zenvilor.cash.widget.CashRewardListCard;
import com.zenvilor.happifyinc.R;

public final class CashRewardInfoFragment_ViewBinding implements Unbinder {
  private CashRewardInfoFragment target;

  /**
   * This class has only the two-argument form because a fragment is not itself a View, so the root
   * to search must be passed in as source.
   */
  public CashRewardInfoFragment_ViewBinding(CashRewardInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails on the spot if its id is missing under source or the view found is not the
    // requested card class. A layout mismatch therefore shows up here rather than later as a null
    // field.
    target.listCard = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_list_card, "field 'listCard'", CashRewardListCard.class);
    target.balanceCard = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_balance_card, "field 'balanceCard'", CashRewardBalanceCard.class);
    target.descriptionCard = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_description_card, "field 'descriptionCard'", CashRewardDescriptionCard.class);
    target.howCard = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_how_card, "field 'howCard'", CashRewardHowCard.class);
  }

  @Override
  public void unbind() {
    CashRewardInfoFragment target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind() throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCard = null;
    target.balanceCard = null;
    target.descriptionCard = null;
    target.howCard = null;
  }
}
