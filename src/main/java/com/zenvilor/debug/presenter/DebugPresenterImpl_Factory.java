/*
 * Dagger factory that assembles a DebugPresenterImpl from the app Environment, a SettingsModel and
 * an AppsFlyerModel. Its get reads the three providers in constructor order and delegates to
 * newInstance. create only stores the providers, so nothing is looked up until get is called.
 */
package com.zenvilor.debug.presenter;

import com.zenvilor.appsflyer.model.AppsFlyerModel;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.settings.model.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPresenterImpl_Factory implements Factory<DebugPresenterImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<AppsFlyerModel> appsFlyerModelProvider;

  public DebugPresenterImpl_Factory(Provider<Environment> environmentProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AppsFlyerModel> appsFlyerModelProvider) {
    this.environmentProvider = environmentProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.appsFlyerModelProvider = appsFlyerModelProvider;
  }

  @Override
  public DebugPresenterImpl get() {
    // The providers are read in the order environment, settings, AppsFlyer, and a new presenter is
    // constructed on every call.
    return newInstance(environmentProvider.get(), settingsModelProvider.get(), appsFlyerModelProvider.get());
  }

  public static DebugPresenterImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AppsFlyerModel> appsFlyerModelProvider) {
    return new DebugPresenterImpl_Factory(environmentProvider, settingsModelProvider, appsFlyerModelProvider);
  }

  /**
   * Static, so a presenter can be built from plain instances without going through providers.
   */
  public static DebugPresenterImpl newInstance(Environment environment,
      SettingsModel settingsModel, AppsFlyerModel appsFlyerModel) {
    return new DebugPresenterImpl(environment, settingsModel, appsFlyerModel);
  }
}
