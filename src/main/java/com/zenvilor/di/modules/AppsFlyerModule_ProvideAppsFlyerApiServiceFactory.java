/*
 * Supplies AppsFlyerApiService by pulling the Retrofit instance from its provider on each get()
 * and delegating to AppsFlyerModule, rejecting a null result.
 */
package com.zenvilor.di.modules;

import com.zenvilor.appsflyer.model.AppsFlyerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppsFlyerModule_ProvideAppsFlyerApiServiceFactory implements Factory<AppsFlyerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppsFlyerModule_ProvideAppsFlyerApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppsFlyerApiService get() {
    // Nothing is cached: every call makes a new Retrofit proxy, so only the @Singleton scope in
    // AppsFlyerModule keeps one service shared.
    return provideAppsFlyerApiService(retrofitProvider.get());
  }

  public static AppsFlyerModule_ProvideAppsFlyerApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppsFlyerModule_ProvideAppsFlyerApiServiceFactory(retrofitProvider);
  }

  public static AppsFlyerApiService provideAppsFlyerApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppsFlyerModule.provideAppsFlyerApiService(retrofit));
  }
}
