/*
 * Factory for the local package database: each get() takes an ObjectMapper and a File from their
 * providers, builds the database through DataManagerModule.provideLocalPackageDatabase and throws
 * if the result is null.
 */
package com.zenvilor.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.datamanager.model.PackageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataManagerModule_ProvideLocalPackageDatabaseFactory implements Factory<PackageDatabase> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<File> fileProvider;

  /**
   * This class sees only a Provider of File and cannot tell which file it gets; pairing it with
   * the local database file depends on whoever constructs it.
   */
  public DataManagerModule_ProvideLocalPackageDatabaseFactory(
      Provider<ObjectMapper> objectMapperProvider, Provider<File> fileProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public PackageDatabase get() {
    // A new database object is created on every call.
    return provideLocalPackageDatabase(objectMapperProvider.get(), fileProvider.get());
  }

  public static DataManagerModule_ProvideLocalPackageDatabaseFactory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<File> fileProvider) {
    return new DataManagerModule_ProvideLocalPackageDatabaseFactory(objectMapperProvider, fileProvider);
  }

  /**
   * Static form that needs no factory instance, with the same null check.
   */
  public static PackageDatabase provideLocalPackageDatabase(ObjectMapper objectMapper, File file) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.provideLocalPackageDatabase(objectMapper, file));
  }
}
