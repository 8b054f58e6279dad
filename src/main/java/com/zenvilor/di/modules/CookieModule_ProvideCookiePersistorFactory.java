/*
 * Factory that supplies the cookie persistor. It fetches a Context from its Provider on each get()
 * and passes it to the module method. create() returns a new factory for each call, and the
 * module's result is null-checked before it is returned.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieModule_ProvideCookiePersistorFactory implements Factory<CookiePersistor> {
  private final Provider<Context> contextProvider;

  public CookieModule_ProvideCookiePersistorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookiePersistor get() {
    // The Context is resolved lazily here, so the factory can be built before a Context is
    // available.
    return provideCookiePersistor(contextProvider.get());
  }

  public static CookieModule_ProvideCookiePersistorFactory create(
      Provider<Context> contextProvider) {
    return new CookieModule_ProvideCookiePersistorFactory(contextProvider);
  }

  public static CookiePersistor provideCookiePersistor(Context context) {
    return Preconditions.checkNotNullFromProvides(CookieModule.provideCookiePersistor(context));
  }
}
