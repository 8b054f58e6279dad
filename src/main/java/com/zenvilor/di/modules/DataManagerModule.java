/*
 * Dagger module that builds the data package manager and its collaborators as singletons. A
 * Retrofit API service is built from the injected data HTTP client with all timeouts disabled. A
 * local package database works on a JSON file in app storage, and a remote one is built from a
 * bundled raw resource stream. provideDataManager takes the service and both databases and points
 * the manager at download and installation directories named "data" under the cache and files
 * roots.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.datamanager.model.DataApiService;
import com.zenvilor.datamanager.model.DataPackageManager;
import com.zenvilor.datamanager.model.DataPackageManagerImpl;
import com.zenvilor.datamanager.model.PackageDatabase;
import com.zenvilor.datamanager.model.PackageDatabaseLocalImpl;
import com.zenvilor.datamanager.model.PackageDatabaseRemoteImpl;
import com.zenvilor.di.qualifiers.DataHttpClient;
import com.zenvilor.happifyinc.R;

import dagger.Provides;

import java.io.File;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

@dagger.Module
public class DataManagerModule {
  /**
   * Subdirectory name added to both the download root and the installation root.
   */
  public static final String DATA_PATHNAME = "data";

  @Provides @Singleton
  static DataApiService provideDataService(
      @DataHttpClient OkHttpClient httpClient,
      Set<CallAdapter.Factory> callAdapterFactorySet
  ) {
    // A zero OkHttp timeout means no limit, so a long transfer is never cut off. newBuilder
    // derives a new client and leaves the injected client and its timeouts unchanged for its other
    // users.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .client(httpClient.newBuilder()
            .connectTimeout(0, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)
            .build())
        .baseUrl("https://mobile-assets.example/android_bundles/");

    // Retrofit tries adapter factories in the order they were added, so if several match a return
    // type, the set's iteration order decides which one wins.
    for (CallAdapter.Factory factory : callAdapterFactorySet) {
      retrofitBuilder.addCallAdapterFactory(factory);
    }

    return retrofitBuilder.build().create(DataApiService.class);
  }

  @Provides @Named("local") @Singleton
  static File provideLocalDatabaseFile(Context context) {
    // getExternalFilesDir returns null when shared storage is unavailable; falling back to
    // internal files storage means a path is always returned.
    File databaseDirectory = context.getExternalFilesDir(null);

    if (databaseDirectory == null) {
      databaseDirectory = context.getFilesDir();
    }

    return new File(databaseDirectory, "data_packages.json");
  }

  @Provides @Named("local") @Singleton
  static PackageDatabase provideLocalPackageDatabase(ObjectMapper objectMapper, @Named("local") File file) {
    return new PackageDatabaseLocalImpl(objectMapper, file);
  }

  /**
   * Because the stream is a singleton, everything that injects it shares one stream and one read
   * position.
   */
  @Provides @Named("remote") @Singleton
  static InputStream provideRemoteDatabaseStream(Context context) {
    return context.getResources().openRawResource(R.raw.data_packages);
  }

  @Provides @Named("remote") @Singleton
  static PackageDatabase provideRemotePackageDatabase(ObjectMapper objectMapper, @Named("remote") InputStream stream) {
    return new PackageDatabaseRemoteImpl(objectMapper, stream);
  }

  @Provides @Singleton
  static DataPackageManager provideDataManager(
      Context context,
      DataApiService dataService,
      @Named("local") PackageDatabase localPackageDB,
      @Named("remote") PackageDatabase remotePackageDB
  ) {
    DataPackageManager dataManager = new DataPackageManagerImpl(dataService, localPackageDB, remotePackageDB);

    // If either external root is null, both switch to internal storage, so downloads and installs
    // never end up split between external and internal storage.
    File externalDownloadDirectory = context.getExternalCacheDir();
    File externalInstallationDirectory = context.getExternalFilesDir(null);

    if (externalDownloadDirectory == null || externalInstallationDirectory == null) {
      externalDownloadDirectory = context.getCacheDir();
      externalInstallationDirectory = context.getFilesDir();
    }

    // Both directories are set before the manager is returned, so no consumer sees it without
    // them.
    dataManager.setDownloadDirectory(new File(externalDownloadDirectory, DATA_PATHNAME));
    dataManager.setInstallationDirectory(new File(externalInstallationDirectory, DATA_PATHNAME));

    return dataManager;
  }
}
