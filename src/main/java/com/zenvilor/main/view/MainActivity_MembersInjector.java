/*
 * Supplies MainActivity's injected dependencies from five providers held since construction.
 * injectMembers calls get on each provider once per injection. It assigns the presenter through
 * MvpActivity_MembersInjector, then the environment, settings model, drawer and Belnovel through
 * the static helpers below. Those helpers write MainActivity's package-private fields directly,
 * which is why those fields cannot be private.
 */
package com.zenvilor.main.view;

import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.main.presenter.MainPresenter;
import com.zenvilor.mvp.view.MvpActivity_MembersInjector;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.belnovel.Belnovel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsModel> settingsModelProvider;

  private final Provider<NavigationDrawer> drawerProvider;

  private final Provider<Belnovel> belnovelProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<Environment> environmentProvider, Provider<SettingsModel> settingsModelProvider,
      Provider<NavigationDrawer> drawerProvider, Provider<Belnovel> belnovelProvider) {
    this.presenterProvider = presenterProvider;
    this.environmentProvider = environmentProvider;
    this.settingsModelProvider = settingsModelProvider;
    this.drawerProvider = drawerProvider;
    this.belnovelProvider = belnovelProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<Environment> environmentProvider, Provider<SettingsModel> settingsModelProvider,
      Provider<NavigationDrawer> drawerProvider, Provider<Belnovel> belnovelProvider) {
    return new MainActivity_MembersInjector(presenterProvider, environmentProvider, settingsModelProvider, drawerProvider, belnovelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectSettingsModel(instance, settingsModelProvider.get());
    injectDrawer(instance, drawerProvider.get());
    injectBelnovel(instance, belnovelProvider.get());
  }

  /**
   * Static, so a single field can be set on an instance without building the injector.
   */
  public static void injectEnvironment(MainActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectSettingsModel(MainActivity instance, SettingsModel settingsModel) {
    instance.settingsModel = settingsModel;
  }

  public static void injectDrawer(MainActivity instance, NavigationDrawer drawer) {
    instance.drawer = drawer;
  }

  public static void injectBelnovel(MainActivity instance, Belnovel belnovel) {
    instance.belnovel = belnovel;
  }
}
