/*
 * Dagger factory that builds a DataPackageManagerImpl from an API service and two PackageDatabase
 * dependencies, one local and one remote. Both databases have the same type, so they are told
 * apart only by the position of the provider passed in.
 */
package com.zenvilor.datamanager.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPackageManagerImpl_Factory implements Factory<DataPackageManagerImpl> {
  private final Provider<DataApiService> dataApiServiceProvider;

  private final Provider<PackageDatabase> localPackageDatabaseProvider;

  /**
   * Same type as the local provider. Swapping the two constructor arguments would compile but mix
   * up local and remote.
   */
  private final Provider<PackageDatabase> remotePackageDatabaseProvider;

  public DataPackageManagerImpl_Factory(Provider<DataApiService> dataApiServiceProvider,
      Provider<PackageDatabase> localPackageDatabaseProvider,
      Provider<PackageDatabase> remotePackageDatabaseProvider) {
    this.dataApiServiceProvider = dataApiServiceProvider;
    this.localPackageDatabaseProvider = localPackageDatabaseProvider;
    this.remotePackageDatabaseProvider = remotePackageDatabaseProvider;
  }

  @Override
  public DataPackageManagerImpl get() {
    // Each call reads all three providers again, so whether instances are shared depends on the
    // providers' own scoping.
    return newInstance(dataApiServiceProvider.get(), localPackageDatabaseProvider.get(), remotePackageDatabaseProvider.get());
  }

  public static DataPackageManagerImpl_Factory create(
      Provider<DataApiService> dataApiServiceProvider,
      Provider<PackageDatabase> localPackageDatabaseProvider,
      Provider<PackageDatabase> remotePackageDatabaseProvider) {
    return new DataPackageManagerImpl_Factory(dataApiServiceProvider, localPackageDatabaseProvider, remotePackageDatabaseProvider);
  }

  /**
   * Builds the manager directly from resolved dependencies, with the arguments in the order local,
   * then remote.
   */
  public static DataPackageManagerImpl newInstance(DataApiService dataApiService,
      PackageDatabase localPackageDatabase, PackageDatabase remotePackageDatabase) {
    return new DataPackageManagerImpl(dataApiService, localPackageDatabase, remotePackageDatabase);
  }
}
