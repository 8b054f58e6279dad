/*
 * Dagger factory that builds SubscriptionOptionsPresenterImpl from providers of the user and
 * subscription models, taking a fresh value from each provider on every get().
 */
package com.zenvilor.subscription.presenter;

import com.zenvilor.subscription.model.SubscriptionModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOptionsPresenterImpl_Factory implements Factory<SubscriptionOptionsPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<SubscriptionModel> subscriptionModelProvider;

  public SubscriptionOptionsPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<SubscriptionModel> subscriptionModelProvider) {
    this.userModelProvider = userModelProvider;
    this.subscriptionModelProvider = subscriptionModelProvider;
  }

  @Override
  public SubscriptionOptionsPresenterImpl get() {
    // Only the two constructor arguments are supplied; the rxCheckout field is not set by this
    // factory.
    return newInstance(userModelProvider.get(), subscriptionModelProvider.get());
  }

  /**
   * create() only wraps the providers; nothing is resolved until get() is called.
   */
  public static SubscriptionOptionsPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider, Provider<SubscriptionModel> subscriptionModelProvider) {
    return new SubscriptionOptionsPresenterImpl_Factory(userModelProvider, subscriptionModelProvider);
  }

  /**
   * Calls the constructor directly with already-resolved models, without going through providers.
   */
  public static SubscriptionOptionsPresenterImpl newInstance(UserModel userModel,
      SubscriptionModel subscriptionModel) {
    return new SubscriptionOptionsPresenterImpl(userModel, subscriptionModel);
  }
}
