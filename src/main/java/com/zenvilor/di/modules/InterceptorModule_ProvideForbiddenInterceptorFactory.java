/*
 * Connects a Context provider to InterceptorModule.provideForbiddenInterceptor. That method puts
 * the interceptor into the API client's map under key 5, so it is added after keys 2 to 4.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideForbiddenInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> applicationContextProvider;

  public InterceptorModule_ProvideForbiddenInterceptorFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is kept here: each call builds a new ForbiddenInterceptor with the Context the
    // provider returns.
    return provideForbiddenInterceptor(applicationContextProvider.get());
  }

  public static InterceptorModule_ProvideForbiddenInterceptorFactory create(
      Provider<Context> applicationContextProvider) {
    return new InterceptorModule_ProvideForbiddenInterceptorFactory(applicationContextProvider);
  }

  public static Interceptor provideForbiddenInterceptor(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(InterceptorModule.provideForbiddenInterceptor(applicationContext));
  }
}
