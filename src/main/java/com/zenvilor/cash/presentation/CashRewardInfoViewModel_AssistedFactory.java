/*
 * Builds a CashRewardInfoViewModel for a given SavedStateHandle, using a UserModel and a
 * CashRewardRepository taken from injected providers.
 */
package com.zenvilor.cash.presentation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zenvilor.cash.model.CashRewardRepository;
import com.zenvilor.user.model.UserModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CashRewardInfoViewModel_AssistedFactory implements
    ViewModelAssistedFactory<CashRewardInfoViewModel> {
  private final Provider<UserModel> userModel;

  private final Provider<CashRewardRepository> repository;

  @Inject
  CashRewardInfoViewModel_AssistedFactory(Provider<UserModel> userModel,
      Provider<CashRewardRepository> repository) {
    this.userModel = userModel;
    this.repository = repository;
  }

  @Override
  public CashRewardInfoViewModel create(SavedStateHandle handle) {
    // The providers are read here rather than in the constructor, so each view model gets whatever
    // instances the providers hand out at creation time.
    return new CashRewardInfoViewModel(userModel.get(), repository.get(), handle);
  }
}
