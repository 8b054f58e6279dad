/*
 * Binds the six views of a CashRewardBalanceCard, searching under the card itself: the balance and
 * lifetime-total texts, a header, a payment message, the request-payment button and a container
 * for payment rows. unbind() nulls every one of them.
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardBalanceCard_ViewBinding implements Unbinder {
  private CashRewardBalanceCard target;

  public CashRewardBalanceCard_ViewBinding(CashRewardBalanceCard target) {
    // The card passes itself as the root, so every id must be found among its own descendants.
    this(target, target);
  }

  public CashRewardBalanceCard_ViewBinding(CashRewardBalanceCard target, View source) {
    this.target = target;

    target.balance = Utils.findRequiredViewAsType(source, R.id.cash_reward_balance_value, "field 'balance'", TextView.class);
    target.lifetimeSum = Utils.findRequiredViewAsType(source, R.id.cash_reward_balance_lifetime_value, "field 'lifetimeSum'", TextView.class);
    // The view is requested as a Button, so lookup fails if this id points at some other view
    // type.
    target.requestPayment = Utils.findRequiredViewAsType(source, R.id.cash_reward_request_payment, "field 'requestPayment'", Button.class);
    target.paymentMessage = Utils.findRequiredViewAsType(source, R.id.cash_reward_payment_message, "field 'paymentMessage'", TextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.cash_reward_balance_header, "field 'headerTextView'", TextView.class);
    // The field is typed only as ViewGroup, so any container layout can sit under this id without
    // a change here.
    target.paymentContainer = Utils.findRequiredViewAsType(source, R.id.cash_reward_balance_payments, "field 'paymentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CashRewardBalanceCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind() throws rather than nulling the fields again.
    this.target = null;

    target.balance = null;
    target.lifetimeSum = null;
    target.requestPayment = null;
    target.paymentMessage = null;
    target.headerTextView = null;
    target.paymentContainer = null;
  }
}
