/*
 * Builds a PartnerApiService for injection. Each get() takes a Retrofit from the stored provider
 * and passes it to the static proxy, which calls PartnerSpaceModule's static method directly, with
 * no module instance, and throws NullPointerException on a null result.
 */
package com.zenvilor.di.modules;

import com.zenvilor.partners.model.PartnerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PartnerSpaceModule_ProvidePartnerApiServiceFactory implements Factory<PartnerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PartnerSpaceModule_ProvidePartnerApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnerApiService get() {
    // Nothing is kept between calls, so every get() asks the module for a new service.
    return providePartnerApiService(retrofitProvider.get());
  }

  public static PartnerSpaceModule_ProvidePartnerApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PartnerSpaceModule_ProvidePartnerApiServiceFactory(retrofitProvider);
  }

  /**
   * Proxies {@link PartnerSpaceModule#providePartnerApiService(Retrofit)}.
   */
  public static PartnerApiService providePartnerApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        PartnerSpaceModule.providePartnerApiService(retrofit));
  }
}
