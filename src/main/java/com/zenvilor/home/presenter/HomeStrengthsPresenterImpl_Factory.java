/*
 * Builds HomeStrengthsPresenterImpl for Dagger from a single user model provider; get resolves it
 * and hands it to newInstance, which calls the constructor.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeStrengthsPresenterImpl_Factory implements Factory<HomeStrengthsPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  public HomeStrengthsPresenterImpl_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  /**
   * Each call asks the provider afresh; whether the user model is shared depends on the binding's
   * scope.
   */
  @Override
  public HomeStrengthsPresenterImpl get() {
    return newInstance(userModelProvider.get());
  }

  public static HomeStrengthsPresenterImpl_Factory create(Provider<UserModel> userModelProvider) {
    return new HomeStrengthsPresenterImpl_Factory(userModelProvider);
  }

  public static HomeStrengthsPresenterImpl newInstance(UserModel userModel) {
    return new HomeStrengthsPresenterImpl(userModel);
  }
}
