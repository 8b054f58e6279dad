package com.zenvilor.subscription.view;

/**
 * Hilt calls this to fill the injected fields of SubscriptionPrepayFragment.
 */
public interface SubscriptionPrepayFragment_GeneratedInjector {
  void injectSubscriptionPrepayFragment(SubscriptionPrepayFragment subscriptionPrepayFragment);
}
