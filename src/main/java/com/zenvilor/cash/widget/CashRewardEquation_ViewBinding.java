/*
 * Binds the left and right TextViews of a CashRewardEquation, found among the view's own children,
 * and sets both back to null on unbind().
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardEquation_ViewBinding implements Unbinder {
  private CashRewardEquation target;

  public CashRewardEquation_ViewBinding(CashRewardEquation target) {
    // Both sides are searched for inside the equation view, so its layout must contain both ids.
    this(target, target);
  }

  public CashRewardEquation_ViewBinding(CashRewardEquation target, View source) {
    this.target = target;

    target.leftSide = Utils.findRequiredViewAsType(source, R.id.cash_reward_equation_left_side, "field 'leftSide'", TextView.class);
    target.rightSide = Utils.findRequiredViewAsType(source, R.id.cash_reward_equation_right_side, "field 'rightSide'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRewardEquation target = this.target;
    // Calling unbind() a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftSide = null;
    target.rightSide = null;
  }
}
