package com.zenvilor.debug.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for DebugViewModel: its key in the key set Hilt's view model factory checks, and its
 * binding in the view model map (both qualified as Hilt 2.48 reads them). The map key and the key
 * string must stay identical, equal to the class's fully qualified name.
 */
public final class DebugViewModel_HiltModules {
  private DebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenvilor.debug.presenter.DebugViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvilor.debug.presenter.DebugViewModel";
    }
  }
}
