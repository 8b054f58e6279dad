/*
 * Builds MainPresenterImpl objects through Dagger's Factory interface. Eleven javax.inject
 * Providers, one for each constructor dependency, are passed to the constructor or to create and
 * stored unchanged. Each get() call then asks every provider for a value and hands the results to
 * newInstance, which calls the MainPresenterImpl constructor. The providers are the only state,
 * and get() changes none of it, so one factory can serve any number of get() calls.
 */
package com.zenvilor.main.presenter;

import com.zenvilor.ads.model.AdsModel;
import com.zenvilor.freeplay.model.FreePlayActivityModel;
import com.zenvilor.login.model.LoginManager;
import com.zenvilor.notification.model.PushNotificationModel;
import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.settings.model.BiometricRecognitionModel;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.belnovel.Belnovel;
import com.zenvilor.belnovel.model.BelnovelModel;
import com.zenvilor.whosOnChat.model.WhosOnChatModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter itself: every get() goes through newInstance, which uses new, so each call
 * yields a fresh MainPresenterImpl.
 */
public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  /**
   * Each field holds the provider for one constructor argument. Field order matches the parameter
   * order of newInstance and of the MainPresenterImpl constructor, and get() depends on that
   * order.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AdsModel> adsModelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<PushNotificationModel> pushNotificationModelProvider;

  private final Provider<FreePlayActivityModel> freePlayActivityModelProvider;

  private final Provider<BiometricRecognitionModel> biometricRecognitionModelProvider;

  private final Provider<WhosOnChatModel> whosOnChatModelProvider;

  private final Provider<PartnerSpaceModel> partnerSpaceModelProvider;

  private final Provider<BelnovelModel> belnovelModelProvider;

  private final Provider<Belnovel> belnovelProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   * Nothing is checked here, so a null provider only fails with a NullPointerException when get()
   * dereferences it.
   */
  public MainPresenterImpl_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<PushNotificationModel> pushNotificationModelProvider,
      Provider<FreePlayActivityModel> freePlayActivityModelProvider,
      Provider<BiometricRecognitionModel> biometricRecognitionModelProvider,
      Provider<WhosOnChatModel> whosOnChatModelProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider,
      Provider<BelnovelModel> belnovelModelProvider, Provider<Belnovel> belnovelProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.adsModelProvider = adsModelProvider;
    this.userModelProvider = userModelProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.pushNotificationModelProvider = pushNotificationModelProvider;
    this.freePlayActivityModelProvider = freePlayActivityModelProvider;
    this.biometricRecognitionModelProvider = biometricRecognitionModelProvider;
    this.whosOnChatModelProvider = whosOnChatModelProvider;
    this.partnerSpaceModelProvider = partnerSpaceModelProvider;
    this.belnovelModelProvider = belnovelModelProvider;
    this.belnovelProvider = belnovelProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // Java evaluates the arguments left to right, so the providers are called in parameter order,
    // from loginManager to belnovel. If any provider throws, the later providers are not called
    // and no presenter is built.
    return newInstance(loginManagerProvider.get(), adsModelProvider.get(), userModelProvider.get(), settingsModelProvider.get(), pushNotificationModelProvider.get(), freePlayActivityModelProvider.get(), biometricRecognitionModelProvider.get(), whosOnChatModelProvider.get(), partnerSpaceModelProvider.get(), belnovelModelProvider.get(), belnovelProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static MainPresenterImpl_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<AdsModel> adsModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<SettingsModel> settingsModelProvider,
      Provider<PushNotificationModel> pushNotificationModelProvider,
      Provider<FreePlayActivityModel> freePlayActivityModelProvider,
      Provider<BiometricRecognitionModel> biometricRecognitionModelProvider,
      Provider<WhosOnChatModel> whosOnChatModelProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider,
      Provider<BelnovelModel> belnovelModelProvider, Provider<Belnovel> belnovelProvider) {
    return new MainPresenterImpl_Factory(loginManagerProvider, adsModelProvider, userModelProvider, settingsModelProvider, pushNotificationModelProvider, freePlayActivityModelProvider, biometricRecognitionModelProvider, whosOnChatModelProvider, partnerSpaceModelProvider, belnovelModelProvider, belnovelProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without touching any provider.
   * get() also goes through here, so both paths share the one constructor call.
   */
  public static MainPresenterImpl newInstance(LoginManager loginManager, AdsModel adsModel,
      UserModel userModel, SettingsModel settingsModel,
      PushNotificationModel pushNotificationModel,
      FreePlayActivityModel freePlayActivityModel,
      BiometricRecognitionModel biometricRecognitionModel, WhosOnChatModel whosOnChatModel,
      PartnerSpaceModel partnerSpaceModel, BelnovelModel belnovelModel, Belnovel belnovel) {
    return new MainPresenterImpl(loginManager, adsModel, userModel, settingsModel, pushNotificationModel, freePlayActivityModel, biometricRecognitionModel, whosOnChatModel, partnerSpaceModel, belnovelModel, belnovel);
  }
}
