/*
 * Stores a CashRewardItemView's icon and message children in its fields after checking their
 * types. unbind nulls them and throws if it is called again.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardItemView_ViewBinding implements Unbinder {
  private CashRewardItemView target;

  /**
   * Passing the view as both target and source searches its own children for the ids below.
   */
  public CashRewardItemView_ViewBinding(CashRewardItemView target) {
    this(target, target);
  }

  public CashRewardItemView_ViewBinding(CashRewardItemView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_item_icon, "field 'icon'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_item_text, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRewardItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.message = null;
  }
}
