/*
 * Supplies OnboardingApiService by reading a Retrofit from its provider and calling
 * PartnerSpaceModule.provideOnboardingApiService, which asks Retrofit to create the service.
 */
package com.zenvilor.di.modules;

import com.zenvilor.partners.model.OnboardingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PartnerSpaceModule_ProvideOnboardingApiServiceFactory implements Factory<OnboardingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PartnerSpaceModule_ProvideOnboardingApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApiService get() {
    // Each call makes a new service from the current Retrofit; a single instance comes only from
    // the @Singleton scope on the module method.
    return provideOnboardingApiService(retrofitProvider.get());
  }

  public static PartnerSpaceModule_ProvideOnboardingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PartnerSpaceModule_ProvideOnboardingApiServiceFactory(retrofitProvider);
  }

  public static OnboardingApiService provideOnboardingApiService(Retrofit retrofit) {
    // A null service is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartnerSpaceModule.provideOnboardingApiService(retrofit));
  }
}
