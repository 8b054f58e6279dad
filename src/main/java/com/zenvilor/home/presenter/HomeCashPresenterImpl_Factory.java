/*
 * Builds HomeCashPresenterImpl instances for Dagger from three injected providers: a user model, a
 * cash reward repository and an Integer BehaviorRelay. create wraps the providers in a factory.
 * get pulls one value from each provider and passes them on, and newInstance is the plain
 * constructor call that get delegates to.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.cash.model.CashRewardRepository;
import com.zenvilor.user.model.UserModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCashPresenterImpl_Factory implements Factory<HomeCashPresenterImpl> {
  /**
   * The providers themselves are held, not their values, so each get() asks them again; the
   * binding's scope decides whether the same object comes back.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<CashRewardRepository> cashRepositoryProvider;

  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  public HomeCashPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<CashRewardRepository> cashRepositoryProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    this.userModelProvider = userModelProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.refreshRelayProvider = refreshRelayProvider;
  }

  /**
   * Arguments go in constructor order: user model, repository, then relay.
   */
  @Override
  public HomeCashPresenterImpl get() {
    return newInstance(userModelProvider.get(), cashRepositoryProvider.get(), refreshRelayProvider.get());
  }

  public static HomeCashPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider,
      Provider<CashRewardRepository> cashRepositoryProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    return new HomeCashPresenterImpl_Factory(userModelProvider, cashRepositoryProvider, refreshRelayProvider);
  }

  public static HomeCashPresenterImpl newInstance(UserModel userModel,
      CashRewardRepository cashRepository, BehaviorRelay<Integer> refreshRelay) {
    return new HomeCashPresenterImpl(userModel, cashRepository, refreshRelay);
  }
}
