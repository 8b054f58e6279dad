/*
 * Builds AppsFlyerModelImpl objects for dependency injection, taking each of the six constructor
 * arguments from its own javax.inject Provider. The constructor only stores the providers and
 * resolves nothing. Every get() call asks all six providers again, so whether the model receives
 * fresh or shared collaborators depends on how each provider is bound. create() is a static
 * wrapper around the constructor. newInstance() lets a caller that already holds the six
 * dependencies build the model without any providers.
 */
package com.zenvilor.appsflyer.model;

import com.appsflyer.AppsFlyerLib;
import com.zenvilor.analytics.Analytics;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.settings.model.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class AppsFlyerModelImpl_Factory implements Factory<AppsFlyerModelImpl> {
  /**
   * Providers are held rather than resolved values, so each lookup waits until get() runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<AppsFlyerApiService> apiServiceProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public AppsFlyerModelImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<AppsFlyerLib> appsFlyerProvider, Provider<AppsFlyerApiService> apiServiceProvider,
      Provider<Environment> environmentProvider, Provider<SettingsModel> settingsModelProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentProvider = environmentProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public AppsFlyerModelImpl get() {
    // Providers are called left to right in the constructor's parameter order. If one of them
    // throws, get() fails and no model is built.
    return newInstance(analyticsProvider.get(), appsFlyerProvider.get(), apiServiceProvider.get(), environmentProvider.get(), settingsModelProvider.get(), cookieJarProvider.get());
  }

  public static AppsFlyerModelImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AppsFlyerLib> appsFlyerProvider, Provider<AppsFlyerApiService> apiServiceProvider,
      Provider<Environment> environmentProvider, Provider<SettingsModel> settingsModelProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new AppsFlyerModelImpl_Factory(analyticsProvider, appsFlyerProvider, apiServiceProvider, environmentProvider, settingsModelProvider, cookieJarProvider);
  }

  public static AppsFlyerModelImpl newInstance(Analytics analytics, AppsFlyerLib appsFlyer,
      AppsFlyerApiService apiService, Environment environment, SettingsModel settingsModel,
      CookieJar cookieJar) {
    // Builds the model directly from ready-made dependencies; get() uses it as well, so both paths
    // share this one constructor call.
    return new AppsFlyerModelImpl(analytics, appsFlyer, apiService, environment, settingsModel, cookieJar);
  }
}
