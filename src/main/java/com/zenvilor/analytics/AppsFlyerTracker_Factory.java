/*
 * Dagger factory that builds an AppsFlyerTracker from a Context and an AppsFlyerLib. get() reads
 * both providers on every call and returns a new tracker each time; newInstance does the same from
 * values passed in directly, and create only stores the providers.
 */
package com.zenvilor.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerTracker_Factory implements Factory<AppsFlyerTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  public AppsFlyerTracker_Factory(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public AppsFlyerTracker get() {
    return newInstance(contextProvider.get(), appsFlyerProvider.get());
  }

  public static AppsFlyerTracker_Factory create(Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    return new AppsFlyerTracker_Factory(contextProvider, appsFlyerProvider);
  }

  public static AppsFlyerTracker newInstance(Context context, AppsFlyerLib appsFlyer) {
    return new AppsFlyerTracker(context, appsFlyer);
  }
}
