/*
 * Supplies DailyNewsPresenterImpl to Dagger. get() reads the single UserModel provider on every
 * call and hands the value to newInstance, which calls the presenter constructor, so each call
 * yields a new presenter sharing whatever UserModel the provider returns.
 */
package com.zenvilor.dailynews.presenter;

import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyNewsPresenterImpl_Factory implements Factory<DailyNewsPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  public DailyNewsPresenterImpl_Factory(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  @Override
  public DailyNewsPresenterImpl get() {
    return newInstance(userModelProvider.get());
  }

  public static DailyNewsPresenterImpl_Factory create(Provider<UserModel> userModelProvider) {
    return new DailyNewsPresenterImpl_Factory(userModelProvider);
  }

  public static DailyNewsPresenterImpl newInstance(UserModel userModel) {
    return new DailyNewsPresenterImpl(userModel);
  }
}
