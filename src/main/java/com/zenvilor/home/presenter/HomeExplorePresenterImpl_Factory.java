/*
 * Builds HomeExplorePresenterImpl for Dagger from a single user model provider, with get resolving
 * it and delegating to newInstance.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeExplorePresenterImpl_Factory implements Factory<HomeExplorePresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  public HomeExplorePresenterImpl_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  /**
   * Asks the provider on every call, so each presenter gets whatever user model the binding
   * supplies.
   */
  @Override
  public HomeExplorePresenterImpl get() {
    return newInstance(userModelProvider.get());
  }

  public static HomeExplorePresenterImpl_Factory create(Provider<UserModel> userModelProvider) {
    return new HomeExplorePresenterImpl_Factory(userModelProvider);
  }

  public static HomeExplorePresenterImpl newInstance(UserModel userModel) {
    return new HomeExplorePresenterImpl(userModel);
  }
}
