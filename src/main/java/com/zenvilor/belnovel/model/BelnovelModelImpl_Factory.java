package com.zenvilor.belnovel.model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() pulls a service from the provider and builds a new BelnovelModelImpl,
 * with no caching here.
 */
public final class BelnovelModelImpl_Factory implements Factory<BelnovelModelImpl> {
  private final Provider<BelnovelApiService> serviceProvider;

  public BelnovelModelImpl_Factory(Provider<BelnovelApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BelnovelModelImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static BelnovelModelImpl_Factory create(Provider<BelnovelApiService> serviceProvider) {
    return new BelnovelModelImpl_Factory(serviceProvider);
  }

  /**
   * Lets callers build the model directly from a service, without a provider.
   */
  public static BelnovelModelImpl newInstance(BelnovelApiService service) {
    return new BelnovelModelImpl(service);
  }
}
