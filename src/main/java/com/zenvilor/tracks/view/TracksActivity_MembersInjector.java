/*
 * Fills the injectable fields of a TracksActivity: a TracksPresenter through the MVP activity
 * injector, then a SettingsModel, an Environment and a NavigationDrawer through the static setters
 * here. injectMembers resolves each provider once per call and writes the result straight into the
 * activity's fields, so those fields must be visible to this package.
 */
package com.zenvilor.tracks.view;

import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.mvp.view.MvpActivity_MembersInjector;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.tracks.presenter.TracksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TracksActivity_MembersInjector implements MembersInjector<TracksActivity> {
  private final Provider<TracksPresenter> presenterProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<NavigationDrawer> drawerProvider;

  public TracksActivity_MembersInjector(Provider<TracksPresenter> presenterProvider,
      Provider<SettingsModel> settingsModelProvider, Provider<Environment> environmentProvider,
      Provider<NavigationDrawer> drawerProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.environmentProvider = environmentProvider;
    this.drawerProvider = drawerProvider;
  }

  public static MembersInjector<TracksActivity> create(Provider<TracksPresenter> presenterProvider,
      Provider<SettingsModel> settingsModelProvider, Provider<Environment> environmentProvider,
      Provider<NavigationDrawer> drawerProvider) {
    return new TracksActivity_MembersInjector(presenterProvider, settingsModelProvider, environmentProvider, drawerProvider);
  }

  @Override
  public void injectMembers(TracksActivity instance) {
    // The presenter is set by MvpActivity_MembersInjector, not by a setter in this class; the
    // remaining three follow in provider order.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSettingsModel(instance, settingsModelProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectDrawer(instance, drawerProvider.get());
  }

  /**
   * Static setters let a caller inject one field alone, for example a test supplying its own
   * SettingsModel.
   */
  public static void injectSettingsModel(TracksActivity instance, SettingsModel settingsModel) {
    instance.settingsModel = settingsModel;
  }

  public static void injectEnvironment(TracksActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectDrawer(TracksActivity instance, NavigationDrawer drawer) {
    instance.drawer = drawer;
  }
}
