/*
 * Supplies the ProfileBlocklistViewModel key string from KeyModule.provide() through a Factory.
 * create() always returns the single instance in InstanceHolder, which is built when that holder
 * class is first loaded.
 */
package com.zenvilor.profile.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileBlocklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileBlocklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key fails
    // here instead of further on.
    return Preconditions.checkNotNullFromProvides(ProfileBlocklistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileBlocklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileBlocklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
