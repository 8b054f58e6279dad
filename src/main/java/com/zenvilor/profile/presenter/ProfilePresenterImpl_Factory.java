/*
 * Builds ProfilePresenterImpl from a UserModel supplied by a provider. get() resolves the provider
 * on every call, create() wraps a provider, and newInstance() constructs from a ready UserModel.
 */
package com.zenvilor.profile.presenter;

import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  public ProfilePresenterImpl_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    // Each call yields a new presenter.
    return newInstance(userModelProvider.get());
  }

  public static ProfilePresenterImpl_Factory create(Provider<UserModel> userModelProvider) {
    return new ProfilePresenterImpl_Factory(userModelProvider);
  }

  public static ProfilePresenterImpl newInstance(UserModel userModel) {
    return new ProfilePresenterImpl(userModel);
  }
}
