/*
 * Supplies SimpleMediaSourceFactory instances for Dagger: create wraps a provider of
 * ExtractorMediaSource.Factory, and get pulls from that provider and passes the result to
 * newInstance.
 */
package com.zenvilor.common.media;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleMediaSourceFactory_Factory implements Factory<SimpleMediaSourceFactory> {
  private final Provider<ExtractorMediaSource.Factory> factoryProvider;

  public SimpleMediaSourceFactory_Factory(Provider<ExtractorMediaSource.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SimpleMediaSourceFactory get() {
    // Each call asks the provider again and builds a new SimpleMediaSourceFactory; nothing is
    // cached here.
    return newInstance(factoryProvider.get());
  }

  public static SimpleMediaSourceFactory_Factory create(
      Provider<ExtractorMediaSource.Factory> factoryProvider) {
    return new SimpleMediaSourceFactory_Factory(factoryProvider);
  }

  public static SimpleMediaSourceFactory newInstance(ExtractorMediaSource.Factory factory) {
    return new SimpleMediaSourceFactory(factory);
  }
}
