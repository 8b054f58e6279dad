/*
 * Fills HogActivity's expansionManager field from a provider. injectMembers asks the provider for
 * a value on each call and passes it to the static injectExpansionManager, which other code can
 * also call to set the field directly.
 */
package com.zenvilor.games.hog.view;

import com.zenvilor.util.ExpansionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HogActivity_MembersInjector implements MembersInjector<HogActivity> {
  private final Provider<ExpansionManager> expansionManagerProvider;

  public HogActivity_MembersInjector(Provider<ExpansionManager> expansionManagerProvider) {
    this.expansionManagerProvider = expansionManagerProvider;
  }

  public static MembersInjector<HogActivity> create(
      Provider<ExpansionManager> expansionManagerProvider) {
    return new HogActivity_MembersInjector(expansionManagerProvider);
  }

  @Override
  public void injectMembers(HogActivity instance) {
    // The provider is queried on each call, so whether instances share one ExpansionManager
    // depends on that provider.
    injectExpansionManager(instance, expansionManagerProvider.get());
  }

  public static void injectExpansionManager(HogActivity instance,
      ExpansionManager expansionManager) {
    instance.expansionManager = expansionManager;
  }
}
