/*
 * Fills a ProfileActivity's injected fields. The ProfilePresenter is set through
 * MvpActivity_MembersInjector.injectPresenter, and the NavigationDrawer is assigned directly to
 * the drawer field.
 */
package com.zenvilor.profile.view;

import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.mvp.view.MvpActivity_MembersInjector;
import com.zenvilor.profile.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<NavigationDrawer> drawerProvider;

  public ProfileActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider,
      Provider<NavigationDrawer> drawerProvider) {
    this.presenterProvider = presenterProvider;
    this.drawerProvider = drawerProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfilePresenter> presenterProvider, Provider<NavigationDrawer> drawerProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider, drawerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The presenter is injected before the drawer, and both providers are resolved once per
    // injectMembers call.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectDrawer(instance, drawerProvider.get());
  }

  /**
   * Writes the field directly from another class, so drawer must not be private.
   */
  public static void injectDrawer(ProfileActivity instance, NavigationDrawer drawer) {
    instance.drawer = drawer;
  }
}
