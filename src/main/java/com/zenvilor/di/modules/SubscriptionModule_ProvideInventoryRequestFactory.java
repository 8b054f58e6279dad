/*
 * Factory that supplies an Inventory.Request from SubscriptionModule. It holds no state, so
 * create() returns one shared instance from a lazily loaded holder class.
 */
package com.zenvilor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solovyev.android.checkout.Inventory;

public final class SubscriptionModule_ProvideInventoryRequestFactory implements Factory<Inventory.Request> {
  @Override
  public Inventory.Request get() {
    return provideInventoryRequest();
  }

  public static SubscriptionModule_ProvideInventoryRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Inventory.Request provideInventoryRequest() {
    // Each call asks the module again, so a shared request object depends on the module or the
    // component's scoping.
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.provideInventoryRequest());
  }

  private static final class InstanceHolder {
    private static final SubscriptionModule_ProvideInventoryRequestFactory INSTANCE = new SubscriptionModule_ProvideInventoryRequestFactory();
  }
}
