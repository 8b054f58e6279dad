/*
 * Dagger factory that builds FreePlayActivityModelImpl from a provided network service. The class
 * has no scope of its own.
 */
package com.zenvilor.freeplay.model;

import com.zenvilor.common.network.ZenvilorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePlayActivityModelImpl_Factory implements Factory<FreePlayActivityModelImpl> {
  private final Provider<ZenvilorService> zenvilorServiceProvider;

  public FreePlayActivityModelImpl_Factory(Provider<ZenvilorService> zenvilorServiceProvider) {
    this.zenvilorServiceProvider = zenvilorServiceProvider;
  }

  @Override
  public FreePlayActivityModelImpl get() {
    // Resolves the service again on each call, and each call returns a new model that starts with
    // an empty cache.
    return newInstance(zenvilorServiceProvider.get());
  }

  public static FreePlayActivityModelImpl_Factory create(
      Provider<ZenvilorService> zenvilorServiceProvider) {
    return new FreePlayActivityModelImpl_Factory(zenvilorServiceProvider);
  }

  /**
   * Takes a service that is already resolved, so it can be used without any Provider.
   */
  public static FreePlayActivityModelImpl newInstance(ZenvilorService zenvilorService) {
    return new FreePlayActivityModelImpl(zenvilorService);
  }
}
