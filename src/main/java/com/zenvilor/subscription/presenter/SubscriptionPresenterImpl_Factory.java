/*
 * Dagger factory that constructs SubscriptionPresenterImpl with a SettingsModel taken from its
 * provider on each get() call.
 */
package com.zenvilor.subscription.presenter;

import com.zenvilor.settings.model.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPresenterImpl_Factory implements Factory<SubscriptionPresenterImpl> {
  private final Provider<SettingsModel> settingsModelProvider;

  public SubscriptionPresenterImpl_Factory(Provider<SettingsModel> settingsModelProvider) {
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public SubscriptionPresenterImpl get() {
    return newInstance(settingsModelProvider.get());
  }

  /**
   * Only wraps the provider; the SettingsModel is resolved later, in get().
   */
  public static SubscriptionPresenterImpl_Factory create(
      Provider<SettingsModel> settingsModelProvider) {
    return new SubscriptionPresenterImpl_Factory(settingsModelProvider);
  }

  public static SubscriptionPresenterImpl newInstance(SettingsModel settingsModel) {
    return new SubscriptionPresenterImpl(settingsModel);
  }
}
