/*
 * Builds PartnerSpaceModelImpl instances for Dagger from six providers: environment, user model,
 * settings model, AppsFlyer model, partner API service and onboarding API service. The providers
 * are stored as fields and asked for values only when get is called. Each get takes one value from
 * every provider and passes them to newInstance in constructor order. create is the static entry
 * point that wraps the providers, while newInstance builds straight from dependencies that are
 * already in hand, with no providers involved.
 */
package com.zenvilor.partners.model;

import com.zenvilor.appsflyer.model.AppsFlyerModel;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerSpaceModelImpl_Factory implements Factory<PartnerSpaceModelImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<AppsFlyerModel> appsFlyerModelProvider;

  private final Provider<PartnerApiService> partnerApiServiceProvider;

  private final Provider<OnboardingApiService> onboardingApiServiceProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get runs.
   */
  public PartnerSpaceModelImpl_Factory(Provider<Environment> environmentProvider,
      Provider<UserModel> userModelProvider, Provider<SettingsModel> settingsModelProvider,
      Provider<AppsFlyerModel> appsFlyerModelProvider,
      Provider<PartnerApiService> partnerApiServiceProvider,
      Provider<OnboardingApiService> onboardingApiServiceProvider) {
    this.environmentProvider = environmentProvider;
    this.userModelProvider = userModelProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.appsFlyerModelProvider = appsFlyerModelProvider;
    this.partnerApiServiceProvider = partnerApiServiceProvider;
    this.onboardingApiServiceProvider = onboardingApiServiceProvider;
  }

  @Override
  public PartnerSpaceModelImpl get() {
    // Every call constructs a new model; whether its dependencies are shared with earlier calls
    // depends on what each provider returns.
    return newInstance(environmentProvider.get(), userModelProvider.get(), settingsModelProvider.get(), appsFlyerModelProvider.get(), partnerApiServiceProvider.get(), onboardingApiServiceProvider.get());
  }

  public static PartnerSpaceModelImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<UserModel> userModelProvider, Provider<SettingsModel> settingsModelProvider,
      Provider<AppsFlyerModel> appsFlyerModelProvider,
      Provider<PartnerApiService> partnerApiServiceProvider,
      Provider<OnboardingApiService> onboardingApiServiceProvider) {
    return new PartnerSpaceModelImpl_Factory(environmentProvider, userModelProvider, settingsModelProvider, appsFlyerModelProvider, partnerApiServiceProvider, onboardingApiServiceProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip providers; the argument order follows the
   * PartnerSpaceModelImpl constructor.
   */
  public static PartnerSpaceModelImpl newInstance(Environment environment, UserModel userModel,
      SettingsModel settingsModel, AppsFlyerModel appsFlyerModel,
      PartnerApiService partnerApiService, OnboardingApiService onboardingApiService) {
    return new PartnerSpaceModelImpl(environment, userModel, settingsModel, appsFlyerModel, partnerApiService, onboardingApiService);
  }
}
