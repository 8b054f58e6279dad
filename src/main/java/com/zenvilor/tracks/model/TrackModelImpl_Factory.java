/*
 * Builds TrackModelImpl instances for Dagger from three providers: a SettingsModel, a
 * TrackApiService and a ZenvilorService. The instance method get pulls one value from each
 * provider and passes them to the static newInstance, which calls the constructor directly. create
 * only wraps the providers and resolves nothing until get is called.
 */
package com.zenvilor.tracks.model;

import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.settings.model.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackModelImpl_Factory implements Factory<TrackModelImpl> {
  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<TrackApiService> trackApiServiceProvider;

  private final Provider<ZenvilorService> zenvilorServiceProvider;

  public TrackModelImpl_Factory(Provider<SettingsModel> settingsModelProvider,
      Provider<TrackApiService> trackApiServiceProvider,
      Provider<ZenvilorService> zenvilorServiceProvider) {
    this.settingsModelProvider = settingsModelProvider;
    this.trackApiServiceProvider = trackApiServiceProvider;
    this.zenvilorServiceProvider = zenvilorServiceProvider;
  }

  @Override
  public TrackModelImpl get() {
    // The providers are resolved on every call, in constructor-argument order: settings, track API
    // service, then ZenvilorService.
    return newInstance(settingsModelProvider.get(), trackApiServiceProvider.get(), zenvilorServiceProvider.get());
  }

  public static TrackModelImpl_Factory create(Provider<SettingsModel> settingsModelProvider,
      Provider<TrackApiService> trackApiServiceProvider,
      Provider<ZenvilorService> zenvilorServiceProvider) {
    return new TrackModelImpl_Factory(settingsModelProvider, trackApiServiceProvider, zenvilorServiceProvider);
  }

  /**
   * Static, so a caller that already holds all three dependencies can build a TrackModelImpl
   * without any provider; arguments go to the constructor in the same order.
   */
  public static TrackModelImpl newInstance(SettingsModel settingsModel,
      TrackApiService trackApiService, ZenvilorService zenvilorService) {
    return new TrackModelImpl(settingsModel, trackApiService, zenvilorService);
  }
}
