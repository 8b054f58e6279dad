/*
 * Dagger Factory that produces the data package manager: each get() pulls every dependency from
 * its Provider and passes them to DataManagerModule.provideDataManager. The two PackageDatabase
 * providers are told apart only by position, the third being local and the fourth remote, in the
 * same order as the module method's parameters. get() itself builds a new manager on every call,
 * so any single-instance behaviour has to come from whoever holds this factory.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.datamanager.model.DataApiService;
import com.zenvilor.datamanager.model.DataPackageManager;
import com.zenvilor.datamanager.model.PackageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDataManagerFactory implements Factory<DataPackageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataApiService> dataServiceProvider;

  private final Provider<PackageDatabase> localPackageDatabaseProvider;

  private final Provider<PackageDatabase> remotePackageDatabaseProvider;

  /**
   * Swapping the two PackageDatabase arguments would compile but give the manager its local and
   * remote databases the wrong way round.
   */
  public DataManagerModule_ProvideDataManagerFactory(
      Provider<Context> contextProvider,
      Provider<DataApiService> dataServiceProvider,
      Provider<PackageDatabase> localPackageDatabaseProvider,
      Provider<PackageDatabase> remotePackageDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.localPackageDatabaseProvider = localPackageDatabaseProvider;
    this.remotePackageDatabaseProvider = remotePackageDatabaseProvider;
  }

  @Override
  public DataPackageManager get() {
    // Providers are resolved in argument order on every call; nothing is cached here.
    return provideDataManager(contextProvider.get(), dataServiceProvider.get(), localPackageDatabaseProvider.get(), remotePackageDatabaseProvider.get());
  }

  public static DataManagerModule_ProvideDataManagerFactory create(
      Provider<Context> contextProvider,
      Provider<DataApiService> dataServiceProvider,
      Provider<PackageDatabase> localPackageDatabaseProvider,
      Provider<PackageDatabase> remotePackageDatabaseProvider) {
    return new DataManagerModule_ProvideDataManagerFactory(contextProvider, dataServiceProvider, localPackageDatabaseProvider, remotePackageDatabaseProvider);
  }

  /**
   * Static entry point that needs no factory instance; checkNotNullFromProvides throws if the
   * module method returns null.
   */
  public static DataPackageManager provideDataManager(Context context, DataApiService dataService,
      PackageDatabase localPackageDB, PackageDatabase remotePackageDB) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.provideDataManager(context, dataService, localPackageDB, remotePackageDB));
  }
}
