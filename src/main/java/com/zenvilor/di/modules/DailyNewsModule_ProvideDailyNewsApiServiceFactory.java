/*
 * Supplies DailyNewsApiService by pulling the Retrofit instance from its provider on each get()
 * and delegating to DailyNewsModule, rejecting a null result.
 */
package com.zenvilor.di.modules;

import com.zenvilor.dailynews.model.DailyNewsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DailyNewsModule_ProvideDailyNewsApiServiceFactory implements Factory<DailyNewsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DailyNewsModule_ProvideDailyNewsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DailyNewsApiService get() {
    // Every call creates a new Retrofit proxy. The module binding is unscoped as well, so nothing
    // shares a single service instance.
    return provideDailyNewsApiService(retrofitProvider.get());
  }

  public static DailyNewsModule_ProvideDailyNewsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DailyNewsModule_ProvideDailyNewsApiServiceFactory(retrofitProvider);
  }

  public static DailyNewsApiService provideDailyNewsApiService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DailyNewsModule.provideDailyNewsApiService(retrofit));
  }
}
