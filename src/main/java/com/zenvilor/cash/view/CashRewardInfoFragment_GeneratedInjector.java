package com.zenvilor.cash.view;

/**
 * Hilt's component implements this to inject a CashRewardInfoFragment's fields.
 */
public interface CashRewardInfoFragment_GeneratedInjector {
  void injectCashRewardInfoFragment(CashRewardInfoFragment cashRewardInfoFragment);
}
