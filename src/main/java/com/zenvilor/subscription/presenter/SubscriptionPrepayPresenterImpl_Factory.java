/*
 * Dagger factory for SubscriptionPrepayPresenterImpl, which needs no dependencies; create()
 * returns one shared factory instance, while get() builds a new presenter on each call.
 */
package com.zenvilor.subscription.presenter;

import dagger.internal.Factory;

public final class SubscriptionPrepayPresenterImpl_Factory implements Factory<SubscriptionPrepayPresenterImpl> {
  @Override
  public SubscriptionPrepayPresenterImpl get() {
    return newInstance();
  }

  public static SubscriptionPrepayPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionPrepayPresenterImpl newInstance() {
    return new SubscriptionPrepayPresenterImpl();
  }

  /**
   * The holder class creates the shared factory the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SubscriptionPrepayPresenterImpl_Factory INSTANCE = new SubscriptionPrepayPresenterImpl_Factory();
  }
}
