/*
 * Builds HomeNewsPresenterImpl instances for Dagger from three providers: user model, daily news
 * model and an Integer BehaviorRelay. create wraps them in a factory, get resolves each provider
 * in constructor order and delegates to newInstance, and newInstance calls the constructor
 * directly.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.dailynews.model.DailyNewsModel;
import com.zenvilor.user.model.UserModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNewsPresenterImpl_Factory implements Factory<HomeNewsPresenterImpl> {
  /**
   * Providers rather than values are kept, so each get() resolves them again and the binding's
   * scope decides sharing.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<DailyNewsModel> dailyNewsModelProvider;

  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  public HomeNewsPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<DailyNewsModel> dailyNewsModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    this.userModelProvider = userModelProvider;
    this.dailyNewsModelProvider = dailyNewsModelProvider;
    this.refreshRelayProvider = refreshRelayProvider;
  }

  /**
   * Order is user model, daily news model, relay; swapping arguments of different types would not
   * compile, but the order must track the constructor.
   */
  @Override
  public HomeNewsPresenterImpl get() {
    return newInstance(userModelProvider.get(), dailyNewsModelProvider.get(), refreshRelayProvider.get());
  }

  public static HomeNewsPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider,
      Provider<DailyNewsModel> dailyNewsModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    return new HomeNewsPresenterImpl_Factory(userModelProvider, dailyNewsModelProvider, refreshRelayProvider);
  }

  public static HomeNewsPresenterImpl newInstance(UserModel userModel,
      DailyNewsModel dailyNewsModel, BehaviorRelay<Integer> refreshRelay) {
    return new HomeNewsPresenterImpl(userModel, dailyNewsModel, refreshRelay);
  }
}
