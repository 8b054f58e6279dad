/*
 * Factory that supplies a Checkout built from a Billing taken from its Provider on each get().
 * create() returns a new factory for each call, and the module's result is null-checked.
 */
package com.zenvilor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Checkout;

public final class SubscriptionModule_ProvideCheckoutFactory implements Factory<Checkout> {
  private final Provider<Billing> billingProvider;

  public SubscriptionModule_ProvideCheckoutFactory(Provider<Billing> billingProvider) {
    this.billingProvider = billingProvider;
  }

  @Override
  public Checkout get() {
    // The Billing is resolved at call time, so the Checkout is bound to whatever instance the
    // provider returns at that moment.
    return provideCheckout(billingProvider.get());
  }

  public static SubscriptionModule_ProvideCheckoutFactory create(
      Provider<Billing> billingProvider) {
    return new SubscriptionModule_ProvideCheckoutFactory(billingProvider);
  }

  public static Checkout provideCheckout(Billing billing) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.provideCheckout(billing));
  }
}
