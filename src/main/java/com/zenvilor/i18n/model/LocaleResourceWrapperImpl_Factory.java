/*
 * Dagger factory that builds a LocaleResourceWrapperImpl from a provided Application on every get
 * call.
 */
package com.zenvilor.i18n.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleResourceWrapperImpl_Factory implements Factory<LocaleResourceWrapperImpl> {
  private final Provider<Application> applicationProvider;

  public LocaleResourceWrapperImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocaleResourceWrapperImpl get() {
    // Calls the provider on every get call, so each call returns a new wrapper with its own
    // callback state.
    return newInstance(applicationProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static LocaleResourceWrapperImpl_Factory create(Provider<Application> applicationProvider) {
    return new LocaleResourceWrapperImpl_Factory(applicationProvider);
  }

  public static LocaleResourceWrapperImpl newInstance(Application application) {
    return new LocaleResourceWrapperImpl(application);
  }
}
