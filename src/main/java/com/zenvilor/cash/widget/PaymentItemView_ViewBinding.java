/*
 * Binds the date and amount TextViews of a PaymentItemView, found among the view's own children,
 * and sets both back to null on unbind().
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class PaymentItemView_ViewBinding implements Unbinder {
  private PaymentItemView target;

  public PaymentItemView_ViewBinding(PaymentItemView target) {
    // The payment row is its own root, so both ids must be present in its layout.
    this(target, target);
  }

  public PaymentItemView_ViewBinding(PaymentItemView target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.payment_item_date, "field 'date'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.payment_item_amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentItemView target = this.target;
    // Calling unbind() more than once throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.amount = null;
  }
}
