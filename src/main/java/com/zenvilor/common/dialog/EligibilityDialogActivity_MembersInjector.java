/*
 * Fills an EligibilityDialogActivity's settingsModel and cookieJar fields from two providers. The
 * constructor, or create, stores the providers. injectMembers then asks each provider for a value
 * and passes it to a static setter, settings model first and cookie jar second. The static setters
 * write the package-visible fields directly, so they can also be called alone with values obtained
 * elsewhere.
 */
package com.zenvilor.common.dialog;

import com.zenvilor.settings.model.SettingsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class EligibilityDialogActivity_MembersInjector implements MembersInjector<EligibilityDialogActivity> {
  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public EligibilityDialogActivity_MembersInjector(Provider<SettingsModel> settingsModelProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.settingsModelProvider = settingsModelProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  public static MembersInjector<EligibilityDialogActivity> create(
      Provider<SettingsModel> settingsModelProvider, Provider<CookieJar> cookieJarProvider) {
    return new EligibilityDialogActivity_MembersInjector(settingsModelProvider, cookieJarProvider);
  }

  @Override
  public void injectMembers(EligibilityDialogActivity instance) {
    // get() runs on every injectMembers call, so each injection receives whatever the provider
    // returns at that moment.
    injectSettingsModel(instance, settingsModelProvider.get());
    injectCookieJar(instance, cookieJarProvider.get());
  }

  public static void injectSettingsModel(EligibilityDialogActivity instance,
      SettingsModel settingsModel) {
    instance.settingsModel = settingsModel;
  }

  public static void injectCookieJar(EligibilityDialogActivity instance, CookieJar cookieJar) {
    instance.cookieJar = cookieJar;
  }
}
