/*
 * Each get() reads a Retrofit from retrofitProvider and passes it through the static proxy to
 * TrackModule.provideTrackApiService, a direct static call. A null result throws
 * NullPointerException, and nothing is cached between calls.
 */
package com.zenvilor.di.modules;

import com.zenvilor.tracks.model.TrackApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackModule_ProvideTrackApiServiceFactory implements Factory<TrackApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public TrackModule_ProvideTrackApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrackApiService get() {
    return provideTrackApiService(retrofitProvider.get());
  }

  public static TrackModule_ProvideTrackApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    // Each call returns a new factory around the given provider.
    return new TrackModule_ProvideTrackApiServiceFactory(retrofitProvider);
  }

  /**
   * Proxies {@link TrackModule#provideTrackApiService(Retrofit)}.
   */
  public static TrackApiService provideTrackApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        TrackModule.provideTrackApiService(retrofit));
  }
}
