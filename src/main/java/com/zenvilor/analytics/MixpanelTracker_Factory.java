/*
 * Dagger factory that builds a MixpanelTracker from a Context, an Environment and a SettingsModel.
 * create only stores the three providers; each get() reads all of them and constructs a new
 * tracker, which fetches a Mixpanel client for the current token and registers a config change
 * listener on the Environment. newInstance does the same from values given directly, bypassing the
 * providers.
 */
package com.zenvilor.analytics;

import android.content.Context;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.settings.model.SettingsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelTracker_Factory implements Factory<MixpanelTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  public MixpanelTracker_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider, Provider<SettingsModel> settingsModelProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.settingsModelProvider = settingsModelProvider;
  }

  @Override
  public MixpanelTracker get() {
    return newInstance(contextProvider.get(), environmentProvider.get(), settingsModelProvider.get());
  }

  public static MixpanelTracker_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider, Provider<SettingsModel> settingsModelProvider) {
    return new MixpanelTracker_Factory(contextProvider, environmentProvider, settingsModelProvider);
  }

  public static MixpanelTracker newInstance(Context context, Environment environment, SettingsModel settingsModel) {
    return new MixpanelTracker(context, environment, settingsModel);
  }
}
