/*
 * Supplies EnsembleOnboardingApiService by taking Retrofit from its provider on each get() and
 * delegating to the method on EnsembleLoginModule.Companion, with a null check on the result.
 */
package com.zenvilor.di.modules;

import com.zenvilor.login.model.EnsembleOnboardingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnsembleLoginModule_Companion_ProvideEnsembleLoginApiServiceFactory implements Factory<EnsembleOnboardingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public EnsembleLoginModule_Companion_ProvideEnsembleLoginApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnsembleOnboardingApiService get() {
    // Each call invokes the companion method again, and this factory caches nothing, so any
    // sharing of the service has to come from scoping around it.
    return provideEnsembleLoginApiService(retrofitProvider.get());
  }

  public static EnsembleLoginModule_Companion_ProvideEnsembleLoginApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EnsembleLoginModule_Companion_ProvideEnsembleLoginApiServiceFactory(retrofitProvider);
  }

  public static EnsembleOnboardingApiService provideEnsembleLoginApiService(Retrofit retrofit) {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(EnsembleLoginModule.Companion.provideEnsembleLoginApiService(retrofit));
  }
}
