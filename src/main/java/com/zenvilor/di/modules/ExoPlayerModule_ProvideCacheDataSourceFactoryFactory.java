/*
 * Supplies the cache-backed data source factory by reading the Cache and the upstream
 * DataSource.Factory from their providers and delegating to ExoPlayerModule, rejecting a null
 * result.
 */
package com.zenvilor.di.modules;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideCacheDataSourceFactoryFactory implements Factory<CacheDataSourceFactory> {
  private final Provider<Cache> cacheProvider;

  /**
   * Upstream is the OkHttp-based factory bound in ExoPlayerModule; the cache falls back to it on a
   * miss.
   */
  private final Provider<DataSource.Factory> upstreamFactoryProvider;

  public ExoPlayerModule_ProvideCacheDataSourceFactoryFactory(Provider<Cache> cacheProvider,
      Provider<DataSource.Factory> upstreamFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.upstreamFactoryProvider = upstreamFactoryProvider;
  }

  @Override
  public CacheDataSourceFactory get() {
    // Both providers are read on every call and a new CacheDataSourceFactory is made each time, so
    // the module's @Singleton scope is what keeps one in use.
    return provideCacheDataSourceFactory(cacheProvider.get(), upstreamFactoryProvider.get());
  }

  public static ExoPlayerModule_ProvideCacheDataSourceFactoryFactory create(
      Provider<Cache> cacheProvider, Provider<DataSource.Factory> upstreamFactoryProvider) {
    return new ExoPlayerModule_ProvideCacheDataSourceFactoryFactory(cacheProvider, upstreamFactoryProvider);
  }

  public static CacheDataSourceFactory provideCacheDataSourceFactory(Cache cache,
      DataSource.Factory upstreamFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.provideCacheDataSourceFactory(cache, upstreamFactory));
  }
}
