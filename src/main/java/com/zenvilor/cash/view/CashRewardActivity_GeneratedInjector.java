package com.zenvilor.cash.view;

/**
 * Hilt's component implements this to inject a CashRewardActivity's fields.
 */
public interface CashRewardActivity_GeneratedInjector {
  void injectCashRewardActivity(CashRewardActivity cashRewardActivity);
}
