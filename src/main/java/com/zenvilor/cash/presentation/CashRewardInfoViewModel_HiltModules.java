package com.zenvilor.cash.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for CashRewardInfoViewModel: its key in the key set Hilt's view model factory
 * checks, and its binding in the view model map (both qualified as Hilt 2.48 reads them).
 */
public final class CashRewardInfoViewModel_HiltModules {
  private CashRewardInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenvilor.cash.presentation.CashRewardInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashRewardInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvilor.cash.presentation.CashRewardInfoViewModel";
    }
  }
}
