/*
 * Factory that supplies the module's cookie cache by calling the module method on each get().
 * Keeping a single instance is left to the component's scoping. The factory has no state, so
 * create() returns one shared instance from a lazily loaded holder class.
 */
package com.zenvilor.di.modules;

import com.franmontiel.persistentcookiejar.cache.CookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookieModule_ProvideCookieCacheFactory implements Factory<CookieCache> {
  @Override
  public CookieCache get() {
    return provideCookieCache();
  }

  public static CookieModule_ProvideCookieCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookieCache provideCookieCache() {
    // checkNotNullFromProvides fails if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CookieModule.provideCookieCache());
  }

  private static final class InstanceHolder {
    private static final CookieModule_ProvideCookieCacheFactory INSTANCE = new CookieModule_ProvideCookieCacheFactory();
  }
}
