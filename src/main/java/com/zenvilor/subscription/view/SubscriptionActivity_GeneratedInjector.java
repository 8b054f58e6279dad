package com.zenvilor.subscription.view;

/**
 * Hilt calls this to fill the injected fields of SubscriptionActivity.
 */
public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
