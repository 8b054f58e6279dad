/*
 * Fills the mediator and expansionManager fields of an UpliftSelectLevelActivity after it has been
 * constructed, because those fields are injected directly rather than passed to a constructor.
 * injectMembers resolves each provider once per call and hands the values to the static injectors.
 * The injectors write straight into the fields, so the fields must stay visible from this package.
 * A caller can also use the static injectors to set one field alone.
 */
package com.zenvilor.games.uplift.view;

import com.zenvilor.util.ExpansionManager;
import com.zenvilor.uplift.UpliftMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpliftSelectLevelActivity_MembersInjector implements MembersInjector<UpliftSelectLevelActivity> {
  private final Provider<UpliftMediator> mediatorProvider;

  private final Provider<ExpansionManager> expansionManagerProvider;

  public UpliftSelectLevelActivity_MembersInjector(Provider<UpliftMediator> mediatorProvider,
      Provider<ExpansionManager> expansionManagerProvider) {
    this.mediatorProvider = mediatorProvider;
    this.expansionManagerProvider = expansionManagerProvider;
  }

  public static MembersInjector<UpliftSelectLevelActivity> create(
      Provider<UpliftMediator> mediatorProvider, Provider<ExpansionManager> expansionManagerProvider) {
    return new UpliftSelectLevelActivity_MembersInjector(mediatorProvider, expansionManagerProvider);
  }

  @Override
  public void injectMembers(UpliftSelectLevelActivity instance) {
    // The mediator is set before the expansion manager; each call takes fresh values from the
    // providers and overwrites whatever the fields already held.
    injectMediator(instance, mediatorProvider.get());
    injectExpansionManager(instance, expansionManagerProvider.get());
  }

  public static void injectMediator(UpliftSelectLevelActivity instance, UpliftMediator mediator) {
    instance.mediator = mediator;
  }

  public static void injectExpansionManager(UpliftSelectLevelActivity instance,
      ExpansionManager expansionManager) {
    instance.expansionManager = expansionManager;
  }
}
