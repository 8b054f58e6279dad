/*
 * Assembles ProfilePersonalPresenterImpl from a UserModel, a RewardsModel and a PartnerSpaceModel.
 * The factory only stores the three providers. get() resolves them and passes them to
 * newInstance(), which calls the presenter constructor, while create() builds the factory itself
 * from the providers.
 */
package com.zenvilor.profile.presenter;

import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.rewards.model.RewardsModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePersonalPresenterImpl_Factory implements Factory<ProfilePersonalPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<RewardsModel> rewardsModelProvider;

  private final Provider<PartnerSpaceModel> partnerSpaceModelProvider;

  public ProfilePersonalPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<RewardsModel> rewardsModelProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider) {
    this.userModelProvider = userModelProvider;
    this.rewardsModelProvider = rewardsModelProvider;
    this.partnerSpaceModelProvider = partnerSpaceModelProvider;
  }

  @Override
  public ProfilePersonalPresenterImpl get() {
    // The providers are queried on each call in the order user, rewards, partner space; if any of
    // them throws, no presenter is built.
    return newInstance(userModelProvider.get(), rewardsModelProvider.get(), partnerSpaceModelProvider.get());
  }

  public static ProfilePersonalPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<RewardsModel> rewardsModelProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider) {
    return new ProfilePersonalPresenterImpl_Factory(userModelProvider, rewardsModelProvider, partnerSpaceModelProvider);
  }

  /**
   * Takes models already resolved, so a caller that holds them needs no providers; the order must
   * match the presenter constructor.
   */
  public static ProfilePersonalPresenterImpl newInstance(UserModel userModel,
      RewardsModel rewardsModel, PartnerSpaceModel partnerSpaceModel) {
    return new ProfilePersonalPresenterImpl(userModel, rewardsModel, partnerSpaceModel);
  }
}
