/*
 * Factory that builds Billing from a Context and a Billing.Configuration. Both are fetched from
 * their providers when get() runs. create() makes a new factory on each call, and the module's
 * result is null-checked.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solovyev.android.checkout.Billing;

public final class SubscriptionModule_ProvideBillingFactory implements Factory<Billing> {
  private final Provider<Context> contextProvider;

  private final Provider<Billing.Configuration> configurationProvider;

  public SubscriptionModule_ProvideBillingFactory(Provider<Context> contextProvider,
      Provider<Billing.Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Billing get() {
    // The Context is resolved before the configuration, and both are resolved again on every
    // get().
    return provideBilling(contextProvider.get(), configurationProvider.get());
  }

  public static SubscriptionModule_ProvideBillingFactory create(Provider<Context> contextProvider,
      Provider<Billing.Configuration> configurationProvider) {
    return new SubscriptionModule_ProvideBillingFactory(contextProvider, configurationProvider);
  }

  /**
   * The static form lets callers pass both arguments directly, without going through providers.
   */
  public static Billing provideBilling(Context context, Billing.Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.provideBilling(context, configuration));
  }
}
