/*
 * Contributes CashRewardInfoViewModel_AssistedFactory to a Dagger map of view model factories,
 * under a literal key equal to the view model's fully qualified class name.
 */
package com.zenvilor.cash.presentation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CashRewardInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenvilor.cash.presentation.CashRewardInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CashRewardInfoViewModel_AssistedFactory factory);
}
