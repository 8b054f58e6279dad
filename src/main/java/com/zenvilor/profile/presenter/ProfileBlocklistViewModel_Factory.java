/*
 * Builds ProfileBlocklistViewModel instances for Dagger by pulling a UserModel from the held
 * provider each time get() is called. create() wraps a provider, and newInstance() constructs the
 * view model straight from a UserModel that is already resolved.
 */
package com.zenvilor.profile.presenter;

import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBlocklistViewModel_Factory implements Factory<ProfileBlocklistViewModel> {
  private final Provider<UserModel> userModelProvider;

  public ProfileBlocklistViewModel_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ProfileBlocklistViewModel get() {
    // The provider is asked at call time, so every get() returns a new view model; whether the
    // UserModel behind it is shared depends on that provider.
    return newInstance(userModelProvider.get());
  }

  public static ProfileBlocklistViewModel_Factory create(Provider<UserModel> userModelProvider) {
    return new ProfileBlocklistViewModel_Factory(userModelProvider);
  }

  public static ProfileBlocklistViewModel newInstance(UserModel userModel) {
    return new ProfileBlocklistViewModel(userModel);
  }
}
