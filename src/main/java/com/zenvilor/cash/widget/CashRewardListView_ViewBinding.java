/*
 * Binds three children of a CashRewardListView, searched under the view itself: a title for the
 * actions section, the RecyclerView of actions and a LinearLayout of rewards. unbind() nulls all
 * three.
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardListView_ViewBinding implements Unbinder {
  private CashRewardListView target;

  public CashRewardListView_ViewBinding(CashRewardListView target) {
    // The list view is its own root, so all three ids must be inside it.
    this(target, target);
  }

  public CashRewardListView_ViewBinding(CashRewardListView target, View source) {
    this.target = target;

    // This lookup has no type check, so actionsTitle holds a plain View and any widget can sit
    // under this id.
    target.actionsTitle = Utils.findRequiredView(source, R.id.cash_reward_list_earn_more_header, "field 'actionsTitle'");
    target.actionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cash_reward_list_actions, "field 'actionsRecyclerView'", RecyclerView.class);
    // This lookup requires a LinearLayout specifically; any other ViewGroup under this id fails
    // the type check.
    target.rewardsContainer = Utils.findRequiredViewAsType(source, R.id.cash_reward_list_rewards, "field 'rewardsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CashRewardListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind() throws, because target is cleared here on the first call.
    this.target = null;

    target.actionsTitle = null;
    target.actionsRecyclerView = null;
    target.rewardsContainer = null;
  }
}
