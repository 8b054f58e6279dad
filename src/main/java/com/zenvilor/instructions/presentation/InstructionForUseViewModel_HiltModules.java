package com.zenvilor.instructions.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for InstructionForUseViewModel, written by hand in the shape Hilt 2.48 generates:
 * its key in the key set Hilt's view model factory checks and its binding in the view model map,
 * both the class's fully qualified name.
 */
public final class InstructionForUseViewModel_HiltModules {
  private InstructionForUseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenvilor.instructions.presentation.InstructionForUseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InstructionForUseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zenvilor.instructions.presentation.InstructionForUseViewModel";
    }
  }
}
