/*
 * Supplies ExtractorMediaSource.Factory instances built over a cache-backed data source factory.
 * get() pulls the CacheDataSourceFactory from its provider, hands it to
 * ExoPlayerModule.provideExtractorMediaSourceFactory, and null-checks the result.
 */
package com.zenvilor.di.modules;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideExtractorMediaSourceFactoryFactory implements Factory<ExtractorMediaSource.Factory> {
  private final Provider<CacheDataSourceFactory> dataSourceFactoryProvider;

  public ExoPlayerModule_ProvideExtractorMediaSourceFactoryFactory(
      Provider<CacheDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ExtractorMediaSource.Factory get() {
    // No instance is kept, so every call runs the module method again with whatever the provider
    // returns at that moment.
    return provideExtractorMediaSourceFactory(dataSourceFactoryProvider.get());
  }

  public static ExoPlayerModule_ProvideExtractorMediaSourceFactoryFactory create(
      Provider<CacheDataSourceFactory> dataSourceFactoryProvider) {
    return new ExoPlayerModule_ProvideExtractorMediaSourceFactoryFactory(dataSourceFactoryProvider);
  }

  public static ExtractorMediaSource.Factory provideExtractorMediaSourceFactory(
      CacheDataSourceFactory cacheDataSourceFactory) {
    // A null result throws NullPointerException before it can reach media source code.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.provideExtractorMediaSourceFactory(cacheDataSourceFactory));
  }
}
