/*
 * Factory that supplies the API host interceptor by passing an Environment from its Provider to
 * InterceptorModule.provideApiHostInterceptor. create() returns a new factory for each call.
 */
package com.zenvilor.di.modules;

import com.zenvilor.environment.model.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideApiHostInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Environment> environmentProvider;

  public InterceptorModule_ProvideApiHostInterceptorFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Interceptor get() {
    // The Environment is fetched on each get(), so the interceptor is built against whatever
    // instance the provider currently returns.
    return provideApiHostInterceptor(environmentProvider.get());
  }

  public static InterceptorModule_ProvideApiHostInterceptorFactory create(
      Provider<Environment> environmentProvider) {
    return new InterceptorModule_ProvideApiHostInterceptorFactory(environmentProvider);
  }

  public static Interceptor provideApiHostInterceptor(Environment environment) {
    // The module's result is null-checked, so a null interceptor fails here and not later in the
    // OkHttp chain.
    return Preconditions.checkNotNullFromProvides(InterceptorModule.provideApiHostInterceptor(environment));
  }
}
