/*
 * Builds HomePostsPresenterImpl instances for Dagger from a user model provider and an Integer
 * BehaviorRelay provider. create wraps them, and get resolves both and delegates to newInstance,
 * which calls the constructor.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.user.model.UserModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePostsPresenterImpl_Factory implements Factory<HomePostsPresenterImpl> {
  /**
   * Kept as providers, so each get() resolves them again.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  public HomePostsPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    this.userModelProvider = userModelProvider;
    this.refreshRelayProvider = refreshRelayProvider;
  }

  /**
   * The user model goes first and the relay second, as the constructor expects.
   */
  @Override
  public HomePostsPresenterImpl get() {
    return newInstance(userModelProvider.get(), refreshRelayProvider.get());
  }

  public static HomePostsPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    return new HomePostsPresenterImpl_Factory(userModelProvider, refreshRelayProvider);
  }

  public static HomePostsPresenterImpl newInstance(UserModel userModel,
      BehaviorRelay<Integer> refreshRelay) {
    return new HomePostsPresenterImpl(userModel, refreshRelay);
  }
}
