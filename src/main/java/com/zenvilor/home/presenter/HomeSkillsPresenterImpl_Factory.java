/*
 * Builds HomeSkillsPresenterImpl for Dagger from one user model provider; get resolves it and
 * delegates to newInstance, which calls the constructor.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSkillsPresenterImpl_Factory implements Factory<HomeSkillsPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  public HomeSkillsPresenterImpl_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  /**
   * The provider is asked again on every call, so each presenter gets the user model its binding
   * supplies.
   */
  @Override
  public HomeSkillsPresenterImpl get() {
    return newInstance(userModelProvider.get());
  }

  public static HomeSkillsPresenterImpl_Factory create(Provider<UserModel> userModelProvider) {
    return new HomeSkillsPresenterImpl_Factory(userModelProvider);
  }

  public static HomeSkillsPresenterImpl newInstance(UserModel userModel) {
    return new HomeSkillsPresenterImpl(userModel);
  }
}
