package com.zenvilor.games.uplift.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for UpliftSelectLevelViewModel: its key in the key set Hilt's view model factory
 * checks, and its binding in the view model map (both qualified as Hilt 2.48 reads them). The map
 * key and the key string must stay identical, equal to the class's fully qualified name.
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
    @HiltViewModelMap
    public abstract ViewModel binds(UpliftSelectLevelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvilor.games.uplift.presentation.UpliftSelectLevelViewModel";
    }
  }
}
