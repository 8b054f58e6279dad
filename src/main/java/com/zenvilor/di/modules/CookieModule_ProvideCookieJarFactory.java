/*
 * Factory that builds the cookie jar from a cookie cache and a cookie persistor. Each is taken
 * from its own Provider when get() runs, not when the factory is built. create() makes a new
 * factory on each call. The static provideCookieJar lets callers pass the two parts directly, and
 * the module's result goes through a null check on both paths.
 */
package com.zenvilor.di.modules;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class CookieModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final Provider<CookieCache> cookieCacheProvider;

  private final Provider<CookiePersistor> cookiePersistorProvider;

  public CookieModule_ProvideCookieJarFactory(Provider<CookieCache> cookieCacheProvider,
      Provider<CookiePersistor> cookiePersistorProvider) {
    this.cookieCacheProvider = cookieCacheProvider;
    this.cookiePersistorProvider = cookiePersistorProvider;
  }

  @Override
  public CookieJar get() {
    // The cache is resolved before the persistor. Both providers are queried on every get(), so
    // whether the jar is shared depends on the component's scoping.
    return provideCookieJar(cookieCacheProvider.get(), cookiePersistorProvider.get());
  }

  public static CookieModule_ProvideCookieJarFactory create(
      Provider<CookieCache> cookieCacheProvider, Provider<CookiePersistor> cookiePersistorProvider) {
    return new CookieModule_ProvideCookieJarFactory(cookieCacheProvider, cookiePersistorProvider);
  }

  public static CookieJar provideCookieJar(CookieCache cookieCache,
      CookiePersistor cookiePersistor) {
    return Preconditions.checkNotNullFromProvides(CookieModule.provideCookieJar(cookieCache, cookiePersistor));
  }
}
