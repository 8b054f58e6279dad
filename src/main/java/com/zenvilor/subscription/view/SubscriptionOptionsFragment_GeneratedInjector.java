/*
 * Declares the single method that injects a SubscriptionOptionsFragment instance.
 */
package com.zenvilor.subscription.view;

public interface SubscriptionOptionsFragment_GeneratedInjector {
  void injectSubscriptionOptionsFragment(SubscriptionOptionsFragment subscriptionOptionsFragment);
}
