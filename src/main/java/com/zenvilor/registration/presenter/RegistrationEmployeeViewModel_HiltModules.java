package com.zenvilor.registration.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for RegistrationEmployeeViewModel. The map key in BindsModule and the string from
 * KeyModule must stay identical, equal to the class's fully qualified name.
 */
public final class RegistrationEmployeeViewModel_HiltModules {
  private RegistrationEmployeeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenvilor.registration.presenter.RegistrationEmployeeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationEmployeeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvilor.registration.presenter.RegistrationEmployeeViewModel";
    }
  }
}
