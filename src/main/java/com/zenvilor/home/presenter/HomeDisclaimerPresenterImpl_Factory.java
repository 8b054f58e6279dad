/*
 * Builds HomeDisclaimerPresenterImpl instances for Dagger from a disclaimer model provider and an
 * Integer BehaviorRelay provider. create wraps the providers, get resolves both and delegates to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.disclaimer.model.DisclaimerModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDisclaimerPresenterImpl_Factory implements Factory<HomeDisclaimerPresenterImpl> {
  /**
   * Held as providers, so each get() asks them again and the binding's scope decides whether the
   * instance is shared.
   */
  private final Provider<DisclaimerModel> disclaimerModelProvider;

  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  public HomeDisclaimerPresenterImpl_Factory(Provider<DisclaimerModel> disclaimerModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    this.disclaimerModelProvider = disclaimerModelProvider;
    this.refreshRelayProvider = refreshRelayProvider;
  }

  /**
   * The disclaimer model must come before the relay to match the constructor.
   */
  @Override
  public HomeDisclaimerPresenterImpl get() {
    return newInstance(disclaimerModelProvider.get(), refreshRelayProvider.get());
  }

  public static HomeDisclaimerPresenterImpl_Factory create(
      Provider<DisclaimerModel> disclaimerModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    return new HomeDisclaimerPresenterImpl_Factory(disclaimerModelProvider, refreshRelayProvider);
  }

  public static HomeDisclaimerPresenterImpl newInstance(DisclaimerModel disclaimerModel,
      BehaviorRelay<Integer> refreshRelay) {
    return new HomeDisclaimerPresenterImpl(disclaimerModel, refreshRelay);
  }
}
