/*
 * Supplies TwitterModelImpl instances for Dagger: get pulls a ServerSettingsApiService from the
 * provider on each call and builds a new model, so nothing is cached here; create and newInstance
 * are static entry points for the factory and for direct construction.
 */
package com.zenvilor.social.model;

import com.zenvilor.settings.model.ServerSettingsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterModelImpl_Factory implements Factory<TwitterModelImpl> {
  private final Provider<ServerSettingsApiService> apiServiceProvider;

  public TwitterModelImpl_Factory(Provider<ServerSettingsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TwitterModelImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TwitterModelImpl_Factory create(
      Provider<ServerSettingsApiService> apiServiceProvider) {
    return new TwitterModelImpl_Factory(apiServiceProvider);
  }

  public static TwitterModelImpl newInstance(ServerSettingsApiService apiService) {
    return new TwitterModelImpl(apiService);
  }
}
