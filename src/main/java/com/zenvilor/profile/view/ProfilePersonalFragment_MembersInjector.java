/*
 * Fills a ProfilePersonalFragment's injected fields. The ProfilePersonalPresenter is set through
 * MvpFragment_MembersInjector.injectPresenter, and the Environment is assigned directly to the
 * environment field. Both providers are resolved each time injectMembers runs.
 */
package com.zenvilor.profile.view;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.mvp.view.MvpFragment_MembersInjector;
import com.zenvilor.profile.presenter.ProfilePersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePersonalFragment_MembersInjector implements MembersInjector<ProfilePersonalFragment> {
  private final Provider<ProfilePersonalPresenter> presenterProvider;

  private final Provider<Environment> environmentProvider;

  public ProfilePersonalFragment_MembersInjector(
      Provider<ProfilePersonalPresenter> presenterProvider,
      Provider<Environment> environmentProvider) {
    this.presenterProvider = presenterProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<ProfilePersonalFragment> create(
      Provider<ProfilePersonalPresenter> presenterProvider,
      Provider<Environment> environmentProvider) {
    return new ProfilePersonalFragment_MembersInjector(presenterProvider, environmentProvider);
  }

  @Override
  public void injectMembers(ProfilePersonalFragment instance) {
    // The presenter is set first, then the environment; code that needs both can rely on them only
    // after injectMembers returns.
    MvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Static, so a caller can set the environment without a provider; the direct write means the
   * field must not be private.
   */
  public static void injectEnvironment(ProfilePersonalFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
