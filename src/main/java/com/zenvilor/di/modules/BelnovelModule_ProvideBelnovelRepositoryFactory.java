package com.zenvilor.di.modules;

import com.zenvilor.belnovel.model.BelnovelApiService;
import com.zenvilor.belnovel.model.BelnovelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces BelnovelModel from the BelnovelApiService supplied by repositoryProvider. Each get() call
 * runs the module method again.
 */
public final class BelnovelModule_ProvideBelnovelRepositoryFactory implements Factory<BelnovelModel> {
  private final Provider<BelnovelApiService> repositoryProvider;

  public BelnovelModule_ProvideBelnovelRepositoryFactory(
      Provider<BelnovelApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BelnovelModel get() {
    // The provider is queried on every call, so a new BelnovelApiService may be used each time
    // unless that binding is scoped.
    return provideBelnovelRepository(repositoryProvider.get());
  }

  public static BelnovelModule_ProvideBelnovelRepositoryFactory create(Provider<BelnovelApiService> repositoryProvider) {
    return new BelnovelModule_ProvideBelnovelRepositoryFactory(repositoryProvider);
  }

  /**
   * Proxies {@link BelnovelModule#provideBelnovelRepository(BelnovelApiService)}.
   */
  public static BelnovelModel provideBelnovelRepository(BelnovelApiService repository) {
    // A null result from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        BelnovelModule.INSTANCE.provideBelnovelRepository(repository));
  }
}
