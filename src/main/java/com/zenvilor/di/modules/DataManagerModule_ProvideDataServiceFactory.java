/*
 * Factory for the Retrofit data API service: each get() takes the HTTP client and the set of call
 * adapter factories from their providers and passes them to DataManagerModule.provideDataService,
 * rejecting a null result. Every call therefore builds a new Retrofit instance.
 */
package com.zenvilor.di.modules;

import com.zenvilor.datamanager.model.DataApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;

public final class DataManagerModule_ProvideDataServiceFactory implements Factory<DataApiService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Set<CallAdapter.Factory>> callAdapterFactorySetProvider;

  public DataManagerModule_ProvideDataServiceFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactorySetProvider) {
    this.httpClientProvider = httpClientProvider;
    this.callAdapterFactorySetProvider = callAdapterFactorySetProvider;
  }

  @Override
  public DataApiService get() {
    // Both providers are queried on each call, so a new client derivation and service are produced
    // every time.
    return provideDataService(httpClientProvider.get(), callAdapterFactorySetProvider.get());
  }

  public static DataManagerModule_ProvideDataServiceFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactorySetProvider) {
    return new DataManagerModule_ProvideDataServiceFactory(httpClientProvider, callAdapterFactorySetProvider);
  }

  /**
   * Throws if the module returns null, since the binding does not allow null.
   */
  public static DataApiService provideDataService(OkHttpClient httpClient,
      Set<CallAdapter.Factory> callAdapterFactorySet) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.provideDataService(httpClient, callAdapterFactorySet));
  }
}
