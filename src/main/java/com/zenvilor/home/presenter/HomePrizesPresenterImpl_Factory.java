/*
 * Builds HomePrizesPresenterImpl instances for Dagger from three providers: user model, rewards
 * model and an Integer BehaviorRelay. create wraps them in a factory, get resolves each in
 * constructor order and delegates to newInstance, and newInstance calls the constructor directly.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.rewards.model.RewardsModel;
import com.zenvilor.user.model.UserModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePrizesPresenterImpl_Factory implements Factory<HomePrizesPresenterImpl> {
  /**
   * Providers are kept instead of values, so each get() resolves them again and scope decides
   * sharing.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<RewardsModel> rewardsModelProvider;

  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  public HomePrizesPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<RewardsModel> rewardsModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    this.userModelProvider = userModelProvider;
    this.rewardsModelProvider = rewardsModelProvider;
    this.refreshRelayProvider = refreshRelayProvider;
  }

  /**
   * Order is user model, rewards model, relay, matching the constructor.
   */
  @Override
  public HomePrizesPresenterImpl get() {
    return newInstance(userModelProvider.get(), rewardsModelProvider.get(), refreshRelayProvider.get());
  }

  public static HomePrizesPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<RewardsModel> rewardsModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    return new HomePrizesPresenterImpl_Factory(userModelProvider, rewardsModelProvider, refreshRelayProvider);
  }

  public static HomePrizesPresenterImpl newInstance(UserModel userModel,
      RewardsModel rewardsModel, BehaviorRelay<Integer> refreshRelay) {
    return new HomePrizesPresenterImpl(userModel, rewardsModel, refreshRelay);
  }
}
