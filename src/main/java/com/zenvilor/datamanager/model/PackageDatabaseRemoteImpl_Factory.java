/*
 * Dagger factory that builds a PackageDatabaseRemoteImpl from a Jackson ObjectMapper and an
 * InputStream. Its get reads both providers on each call and passes the values to newInstance.
 */
package com.zenvilor.datamanager.model;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import java.io.InputStream;

import javax.inject.Provider;

public final class PackageDatabaseRemoteImpl_Factory implements Factory<PackageDatabaseRemoteImpl> {
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * This provider is read each time get runs. The factory itself never opens or closes the stream.
   */
  private final Provider<InputStream> streamProvider;

  public PackageDatabaseRemoteImpl_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<InputStream> streamProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public PackageDatabaseRemoteImpl get() {
    // Each call constructs a new remote database around whatever stream the provider returns at
    // that moment.
    return newInstance(objectMapperProvider.get(), streamProvider.get());
  }

  public static PackageDatabaseRemoteImpl_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<InputStream> streamProvider) {
    return new PackageDatabaseRemoteImpl_Factory(objectMapperProvider, streamProvider);
  }

  /**
   * Builds the database from a stream that has already been obtained.
   */
  public static PackageDatabaseRemoteImpl newInstance(ObjectMapper objectMapper,
      InputStream stream) {
    return new PackageDatabaseRemoteImpl(objectMapper, stream);
  }
}
