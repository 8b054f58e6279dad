/*
 * Builds HomeHeaderPresenterImpl instances for Dagger from an Integer BehaviorRelay provider and a
 * partner space model provider. create wraps the providers, and get resolves both and delegates to
 * newInstance, which calls the constructor.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.partners.model.PartnerSpaceModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHeaderPresenterImpl_Factory implements Factory<HomeHeaderPresenterImpl> {
  /**
   * The relay provider comes first here, unlike factories that lead with a user model; constructor
   * and create follow that same order.
   */
  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  private final Provider<PartnerSpaceModel> partnerSpaceModelProvider;

  public HomeHeaderPresenterImpl_Factory(Provider<BehaviorRelay<Integer>> refreshRelayProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider) {
    this.refreshRelayProvider = refreshRelayProvider;
    this.partnerSpaceModelProvider = partnerSpaceModelProvider;
  }

  /**
   * Both providers are asked on each call, relay first, then partner space model, matching the
   * constructor's parameter order.
   */
  @Override
  public HomeHeaderPresenterImpl get() {
    return newInstance(refreshRelayProvider.get(), partnerSpaceModelProvider.get());
  }

  public static HomeHeaderPresenterImpl_Factory create(
      Provider<BehaviorRelay<Integer>> refreshRelayProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider) {
    return new HomeHeaderPresenterImpl_Factory(refreshRelayProvider, partnerSpaceModelProvider);
  }

  public static HomeHeaderPresenterImpl newInstance(BehaviorRelay<Integer> refreshRelay,
      PartnerSpaceModel partnerSpaceModel) {
    return new HomeHeaderPresenterImpl(refreshRelay, partnerSpaceModel);
  }
}
