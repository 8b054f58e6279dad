/*
 * Dagger factory that builds a new SubscriptionModelImpl on each get(), asking its provider for
 * the API service at that moment rather than at construction.
 */
package com.zenvilor.subscription.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionModelImpl_Factory implements Factory<SubscriptionModelImpl> {
  private final Provider<SubscriptionApiService> apiServiceProvider;

  public SubscriptionModelImpl_Factory(Provider<SubscriptionApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionModelImpl get() {
    // The provider is asked again on each call, so whoever supplies it decides whether the service
    // is shared.
    return newInstance(apiServiceProvider.get());
  }

  public static SubscriptionModelImpl_Factory create(
      Provider<SubscriptionApiService> apiServiceProvider) {
    return new SubscriptionModelImpl_Factory(apiServiceProvider);
  }

  /**
   * Lets callers build the model directly without a factory instance.
   */
  public static SubscriptionModelImpl newInstance(SubscriptionApiService apiService) {
    return new SubscriptionModelImpl(apiService);
  }
}
