/*
 * Dagger factory that produces CashRewardInfoViewModel_AssistedFactory instances. Its get passes
 * the two providers on without reading them, and the assisted factory reads them later, when a
 * view model is created.
 */
package com.zenvilor.cash.presentation;

import com.zenvilor.cash.model.CashRewardRepository;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashRewardInfoViewModel_AssistedFactory_Factory implements Factory<CashRewardInfoViewModel_AssistedFactory> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<CashRewardRepository> repositoryProvider;

  public CashRewardInfoViewModel_AssistedFactory_Factory(Provider<UserModel> userModelProvider,
      Provider<CashRewardRepository> repositoryProvider) {
    this.userModelProvider = userModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashRewardInfoViewModel_AssistedFactory get() {
    // The providers themselves are passed, not their values, because the assisted factory's
    // constructor takes providers.
    return newInstance(userModelProvider, repositoryProvider);
  }

  /**
   * Static entry point for wiring code. It only stores the providers; nothing is resolved until
   * get runs.
   */
  public static CashRewardInfoViewModel_AssistedFactory_Factory create(
      Provider<UserModel> userModelProvider, Provider<CashRewardRepository> repositoryProvider) {
    return new CashRewardInfoViewModel_AssistedFactory_Factory(userModelProvider, repositoryProvider);
  }

  /**
   * Builds the assisted factory straight from providers, without needing an instance of this
   * factory.
   */
  public static CashRewardInfoViewModel_AssistedFactory newInstance(Provider<UserModel> userModel,
      Provider<CashRewardRepository> repository) {
    return new CashRewardInfoViewModel_AssistedFactory(userModel, repository);
  }
}
