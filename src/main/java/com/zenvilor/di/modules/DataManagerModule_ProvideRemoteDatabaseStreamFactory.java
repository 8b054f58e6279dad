/*
 * Factory for the bundled package list stream: each get() takes a Context, opens the raw resource
 * through DataManagerModule.provideRemoteDatabaseStream and throws if the stream is null.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.InputStream;

import javax.inject.Provider;

public final class DataManagerModule_ProvideRemoteDatabaseStreamFactory implements Factory<InputStream> {
  private final Provider<Context> contextProvider;

  public DataManagerModule_ProvideRemoteDatabaseStreamFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InputStream get() {
    // Each call opens a new raw resource stream; closing it is left to the caller.
    return provideRemoteDatabaseStream(contextProvider.get());
  }

  public static DataManagerModule_ProvideRemoteDatabaseStreamFactory create(
      Provider<Context> contextProvider) {
    return new DataManagerModule_ProvideRemoteDatabaseStreamFactory(contextProvider);
  }

  /**
   * Static form that needs no factory instance, with the same null check.
   */
  public static InputStream provideRemoteDatabaseStream(Context context) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.provideRemoteDatabaseStream(context));
  }
}
