/*
 * Factory that supplies the @HttpData OkHttp cache. It takes a Context from its Provider on each
 * get() and passes it to NetworkCacheModule.provideDataHttpCache. create() returns a new factory
 * for each call.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkCacheModule_ProvideDataHttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkCacheModule_ProvideDataHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call creates another Cache, so the component's scoping must keep a single instance over
    // the same directory.
    return provideDataHttpCache(contextProvider.get());
  }

  public static NetworkCacheModule_ProvideDataHttpCacheFactory create(
      Provider<Context> contextProvider) {
    return new NetworkCacheModule_ProvideDataHttpCacheFactory(contextProvider);
  }

  public static Cache provideDataHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkCacheModule.provideDataHttpCache(context));
  }
}
