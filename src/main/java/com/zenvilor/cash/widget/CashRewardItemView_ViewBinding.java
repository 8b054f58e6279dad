/*
 * Binds a CashRewardItemView's name text, icon, nested equation view and detail RecyclerView, all
 * searched under the item view itself. unbind() nulls all four.
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardItemView_ViewBinding implements Unbinder {
  private CashRewardItemView target;

  public CashRewardItemView_ViewBinding(CashRewardItemView target) {
    // The item view is its own search root, so its layout must hold all four ids.
    this(target, target);
  }

  public CashRewardItemView_ViewBinding(CashRewardItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.cash_reward_item_name, "field 'name'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.cash_reward_item_icon, "field 'icon'", ImageView.class);
    // The equation is a CashRewardEquation, which has its own binding class. Its left and right
    // texts are bound there, not here.
    target.equation = Utils.findRequiredViewAsType(source, R.id.cash_reward_item_equation, "field 'equation'", CashRewardEquation.class);
    // Only the RecyclerView reference is bound here; nothing in this binding sets an adapter or a
    // layout manager on it.
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.cash_reward_item_detail_list, "field 'detailRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashRewardItemView target = this.target;
    // target is nulled first, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.icon = null;
    target.equation = null;
    target.detailRecyclerView = null;
  }
}
