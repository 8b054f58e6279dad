/*
 * Factory for the local package database file: each get() takes a Context from its provider,
 * delegates to DataManagerModule.provideLocalDatabaseFile and rejects a null result.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataManagerModule_ProvideLocalDatabaseFileFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public DataManagerModule_ProvideLocalDatabaseFileFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideLocalDatabaseFile(contextProvider.get());
  }

  public static DataManagerModule_ProvideLocalDatabaseFileFactory create(
      Provider<Context> contextProvider) {
    return new DataManagerModule_ProvideLocalDatabaseFileFactory(contextProvider);
  }

  /**
   * The module always constructs a new File, so in practice this null check only guards against a
   * change to that method.
   */
  public static File provideLocalDatabaseFile(Context context) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.provideLocalDatabaseFile(context));
  }
}
