/*
 * Factory that supplies the billing configuration from SubscriptionModule. It has no state, so
 * create() returns one shared instance held in a lazily loaded holder class.
 */
package com.zenvilor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solovyev.android.checkout.Billing;

public final class SubscriptionModule_ProvideBillingConfigurationFactory implements Factory<Billing.Configuration> {
  @Override
  public Billing.Configuration get() {
    return provideBillingConfiguration();
  }

  public static SubscriptionModule_ProvideBillingConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Billing.Configuration provideBillingConfiguration() {
    // The module's result is null-checked, so a missing configuration fails here and not inside
    // Billing.
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.provideBillingConfiguration());
  }

  private static final class InstanceHolder {
    private static final SubscriptionModule_ProvideBillingConfigurationFactory INSTANCE = new SubscriptionModule_ProvideBillingConfigurationFactory();
  }
}
