/*
 * Fills the injectable fields of a LoginActivity2 from six providers held since construction.
 * injectMembers sets the presenter first through the MVP base injector, then the remaining five
 * fields in a fixed order. It calls get on each provider once per injection. The static inject
 * methods each assign one field, so they can also be called on their own; they write the fields
 * directly, which needs those fields visible within this package.
 */
package com.zenvilor.login.view;

import com.zenvilor.appupdate.UpdateManager;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.login.presenter.LoginPresenter;
import com.zenvilor.mvp.view.MvpActivity_MembersInjector;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.social.RxFacebook;
import com.zenvilor.sso.SingleSignOnFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity2_MembersInjector implements MembersInjector<LoginActivity2> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<RxFacebook> rxFacebookProvider;

  private final Provider<SingleSignOnFacade> ssoFacadeProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  public LoginActivity2_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<Environment> environmentProvider, Provider<RxFacebook> rxFacebookProvider,
      Provider<SingleSignOnFacade> ssoFacadeProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<SettingsModel> settingsModelProvider) {
    this.presenterProvider = presenterProvider;
    this.environmentProvider = environmentProvider;
    this.rxFacebookProvider = rxFacebookProvider;
    this.ssoFacadeProvider = ssoFacadeProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.settingsModelProvider = settingsModelProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same six providers in the same
   * order.
   */
  public static MembersInjector<LoginActivity2> create(
      Provider<LoginPresenter> presenterProvider, Provider<Environment> environmentProvider,
      Provider<RxFacebook> rxFacebookProvider, Provider<SingleSignOnFacade> ssoFacadeProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<SettingsModel> settingsModelProvider) {
    return new LoginActivity2_MembersInjector(presenterProvider, environmentProvider, rxFacebookProvider, ssoFacadeProvider, updateManagerProvider, settingsModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity2 instance) {
    // The presenter field belongs to the MVP base activity, so that class's injector sets it
    // rather than a method here.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectRxFacebook(instance, rxFacebookProvider.get());
    injectSsoFacade(instance, ssoFacadeProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectSettingsModel(instance, settingsModelProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectEnvironment(LoginActivity2 instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectRxFacebook(LoginActivity2 instance, RxFacebook rxFacebook) {
    instance.rxFacebook = rxFacebook;
  }

  public static void injectSsoFacade(LoginActivity2 instance, SingleSignOnFacade ssoFacade) {
    instance.ssoFacade = ssoFacade;
  }

  public static void injectUpdateManager(LoginActivity2 instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  public static void injectSettingsModel(LoginActivity2 instance, SettingsModel settingsModel) {
    instance.settingsModel = settingsModel;
  }
}
