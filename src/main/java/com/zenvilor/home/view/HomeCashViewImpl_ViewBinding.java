/*
 * Connects HomeCashViewImpl to its layout by finding the heading, balance, reward list and see-all
 * view by id. Each lookup checks the view's type and stores it in the target's fields. unbind
 * nulls those four references and can be called only once; a second call throws
 * IllegalStateException.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.cash.widget.CashRewardListView;
import com.zenvilor.happifyinc.R;

public final class HomeCashViewImpl_ViewBinding implements Unbinder {
  private HomeCashViewImpl target;

  @UiThread
  public HomeCashViewImpl_ViewBinding(HomeCashViewImpl target) {
    // The one-argument form searches the target's own children.
    this(target, target);
  }

  @UiThread
  public HomeCashViewImpl_ViewBinding(HomeCashViewImpl target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.home_cash_header, "field 'heading'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.home_cash_balance, "field 'balance'", TextView.class);
    target.rewardList = Utils.findRequiredViewAsType(source, R.id.home_cash_reward_list, "field 'rewardList'", CashRewardListView.class);
    target.seeAllRewards = Utils.findRequiredViewAsType(source, R.id.home_cash_see_rewards, "field 'seeAllRewards'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCashViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.heading = null;
    target.balance = null;
    target.rewardList = null;
    target.seeAllRewards = null;
  }
}
