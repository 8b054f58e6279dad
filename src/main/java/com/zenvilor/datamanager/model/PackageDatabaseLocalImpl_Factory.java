/*
 * Dagger factory that builds a PackageDatabaseLocalImpl from a Jackson ObjectMapper and a File for
 * the database location. Its get reads both providers on every call and hands the values to
 * newInstance.
 */
package com.zenvilor.datamanager.model;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class PackageDatabaseLocalImpl_Factory implements Factory<PackageDatabaseLocalImpl> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<File> databaseFileProvider;

  public PackageDatabaseLocalImpl_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<File> databaseFileProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.databaseFileProvider = databaseFileProvider;
  }

  @Override
  public PackageDatabaseLocalImpl get() {
    // This factory does no caching: each call builds a new PackageDatabaseLocalImpl, so any
    // single-instance behaviour has to come from the component's scoping.
    return newInstance(objectMapperProvider.get(), databaseFileProvider.get());
  }

  public static PackageDatabaseLocalImpl_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<File> databaseFileProvider) {
    return new PackageDatabaseLocalImpl_Factory(objectMapperProvider, databaseFileProvider);
  }

  /**
   * Calls the constructor directly and needs no providers.
   */
  public static PackageDatabaseLocalImpl newInstance(ObjectMapper objectMapper,
      File databaseFile) {
    return new PackageDatabaseLocalImpl(objectMapper, databaseFile);
  }
}
