/*
 * Factory that produces the ExpansionManager by calling the module's instance method with a
 * Context taken from its provider on each get(), rejecting a null result.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.zenvilor.util.ExpansionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpansionManagerModule_ProvideExpansionManagerFactory implements Factory<ExpansionManager> {
  /**
   * Held because provideExpansionManager is not static and must be called on a module object.
   */
  private final ExpansionManagerModule module;

  private final Provider<Context> contextProvider;

  public ExpansionManagerModule_ProvideExpansionManagerFactory(ExpansionManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpansionManager get() {
    // Builds a new manager on every call; nothing is cached here.
    return provideExpansionManager(module, contextProvider.get());
  }

  public static ExpansionManagerModule_ProvideExpansionManagerFactory create(
      ExpansionManagerModule module, Provider<Context> contextProvider) {
    return new ExpansionManagerModule_ProvideExpansionManagerFactory(module, contextProvider);
  }

  /**
   * Static form that takes the module explicitly; throws if the module returns null.
   */
  public static ExpansionManager provideExpansionManager(ExpansionManagerModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideExpansionManager(context));
  }
}
