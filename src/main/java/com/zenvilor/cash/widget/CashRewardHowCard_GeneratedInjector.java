package com.zenvilor.cash.widget;

/**
 * Hilt's component implements this to inject a CashRewardHowCard's fields.
 */
public interface CashRewardHowCard_GeneratedInjector {
  void injectCashRewardHowCard(CashRewardHowCard cashRewardHowCard);
}
