/*
 * Supplies the API OkHttpClient. get() reads the cookie jar, the dispatcher and the interceptor
 * map from three providers and passes them to NetworkInternalModule.provideApiHttpClient, which
 * adds the interceptors in ascending key order and builds the client. Nothing is cached here, so
 * each get() builds a new client.
 */
package com.zenvilor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkInternalModule_ProvideApiHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Map<Integer, Interceptor>> interceptorsProvider;

  public NetworkInternalModule_ProvideApiHttpClientFactory(Provider<CookieJar> cookieJarProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Map<Integer, Interceptor>> interceptorsProvider) {
    this.cookieJarProvider = cookieJarProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are read on each call; the dispatcher binding is @Singleton, so every
    // client built this way shares one dispatcher and its request limits.
    return provideApiHttpClient(cookieJarProvider.get(), dispatcherProvider.get(), interceptorsProvider.get());
  }

  public static NetworkInternalModule_ProvideApiHttpClientFactory create(
      Provider<CookieJar> cookieJarProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<Map<Integer, Interceptor>> interceptorsProvider) {
    return new NetworkInternalModule_ProvideApiHttpClientFactory(cookieJarProvider, dispatcherProvider, interceptorsProvider);
  }

  public static OkHttpClient provideApiHttpClient(CookieJar cookieJar, Dispatcher dispatcher,
      Map<Integer, Interceptor> interceptors) {
    // A null client throws NullPointerException here instead of reaching Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkInternalModule.provideApiHttpClient(cookieJar, dispatcher, interceptors));
  }
}
