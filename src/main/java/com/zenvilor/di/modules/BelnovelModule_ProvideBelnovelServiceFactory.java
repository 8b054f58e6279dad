/*
 * create() and the constructor only store the Retrofit provider. Each get() then pulls a Retrofit
 * from it and hands it to the static provideBelnovelService, which calls the module through its
 * INSTANCE field.
 */
package com.zenvilor.di.modules;

import com.zenvilor.belnovel.model.BelnovelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies BelnovelApiService by passing the current Retrofit to BelnovelModule. Nothing is cached
 * in this class.
 */
public final class BelnovelModule_ProvideBelnovelServiceFactory implements Factory<BelnovelApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BelnovelModule_ProvideBelnovelServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BelnovelApiService get() {
    // A Retrofit is fetched on every call, so whether instances are shared depends on how the
    // Retrofit binding and this factory are held elsewhere.
    return provideBelnovelService(retrofitProvider.get());
  }

  public static BelnovelModule_ProvideBelnovelServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new BelnovelModule_ProvideBelnovelServiceFactory(retrofitProvider);
  }

  /**
   * Proxies {@link BelnovelModule#provideBelnovelService(Retrofit)}.
   */
  public static BelnovelApiService provideBelnovelService(Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        BelnovelModule.INSTANCE.provideBelnovelService(retrofit));
  }
}
