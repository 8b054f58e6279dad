/*
 * Builds DebugViewModel instances for dependency injection: the three providers given at
 * construction are read on each get(), and their values are passed in constructor order to
 * newInstance. The factory keeps no cache, so each get() makes a new view model. newInstance lets
 * a caller build one directly from values it already has.
 */
package com.zenvilor.debug.presenter;

import com.zenvilor.appsflyer.model.AppsFlyerModel;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.settings.model.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<AppsFlyerModel> appsFlyerModelProvider;

  public DebugViewModel_Factory(
      Provider<Environment> environmentProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AppsFlyerModel> appsFlyerModelProvider) {
    this.environmentProvider = environmentProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.appsFlyerModelProvider = appsFlyerModelProvider;
  }

  @Override
  public DebugViewModel get() {
    // Every provider is queried on each call, so whether the environment, settings and AppsFlyer
    // model are shared between view models depends on how those providers are scoped.
    return newInstance(environmentProvider.get(), settingsModelProvider.get(), appsFlyerModelProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<Environment> environmentProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<AppsFlyerModel> appsFlyerModelProvider) {
    return new DebugViewModel_Factory(environmentProvider, settingsModelProvider, appsFlyerModelProvider);
  }

  public static DebugViewModel newInstance(Environment environment, SettingsModel settingsModel,
      AppsFlyerModel appsFlyerModel) {
    return new DebugViewModel(environment, settingsModel, appsFlyerModel);
  }
}
