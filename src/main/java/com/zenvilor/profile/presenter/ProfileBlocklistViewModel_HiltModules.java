/*
 * Registers ProfileBlocklistViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into a string-keyed ViewModel map, and KeyModule adds the same string to the set of
 * keys.
 */
package com.zenvilor.profile.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileBlocklistViewModel_HiltModules {
  private ProfileBlocklistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by KeyModule.provide() are the same fully
     * qualified class name; keep the two equal if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenvilor.profile.presenter.ProfileBlocklistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileBlocklistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvilor.profile.presenter.ProfileBlocklistViewModel";
    }
  }
}
