/*
 * Factory for the remote package database: each get() takes an ObjectMapper and an InputStream
 * from their providers, passes them to DataManagerModule.provideRemotePackageDatabase and throws
 * if the result is null.
 */
package com.zenvilor.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.datamanager.model.PackageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.InputStream;

import javax.inject.Provider;

public final class DataManagerModule_ProvideRemotePackageDatabaseFactory implements Factory<PackageDatabase> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<InputStream> streamProvider;

  /**
   * The stream provider decides which data is parsed; this class cannot tell whether the stream
   * has already been read.
   */
  public DataManagerModule_ProvideRemotePackageDatabaseFactory(
      Provider<ObjectMapper> objectMapperProvider, Provider<InputStream> streamProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public PackageDatabase get() {
    // A new database object is built on every call from whatever stream the provider returns.
    return provideRemotePackageDatabase(objectMapperProvider.get(), streamProvider.get());
  }

  public static DataManagerModule_ProvideRemotePackageDatabaseFactory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<InputStream> streamProvider) {
    return new DataManagerModule_ProvideRemotePackageDatabaseFactory(objectMapperProvider, streamProvider);
  }

  public static PackageDatabase provideRemotePackageDatabase(ObjectMapper objectMapper,
      InputStream stream) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.provideRemotePackageDatabase(objectMapper, stream));
  }
}
