/*
 * Supplies the HTTP DataSource.Factory by taking the OkHttpClient from its provider and delegating
 * to ExoPlayerModule.provideDataSourceFactory, with a null check on the result.
 */
package com.zenvilor.di.modules;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ExoPlayerModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ExoPlayerModule_ProvideDataSourceFactoryFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DataSource.Factory get() {
    return provideDataSourceFactory(okHttpClientProvider.get());
  }

  public static ExoPlayerModule_ProvideDataSourceFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ExoPlayerModule_ProvideDataSourceFactoryFactory(okHttpClientProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ExoPlayerModule.provideDataSourceFactory(okHttpClient));
  }
}
