package com.zenvilor.games.uplift.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for UpliftSelectLevelViewModel. The map key in BindsModule and the string from
 * KeyModule must stay identical, equal to the class's fully qualified name.
 */
public final class UpliftSelectLevelViewModel_HiltModules {
  private UpliftSelectLevelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenvilor.games.uplift.presentation.UpliftSelectLevelViewModel")
    public abstract ViewModel binds(UpliftSelectLevelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenvilor.games.uplift.presentation.UpliftSelectLevelViewModel";
    }
  }
}
