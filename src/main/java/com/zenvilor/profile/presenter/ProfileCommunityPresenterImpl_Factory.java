/*
 * Builds ProfileCommunityPresenterImpl from a UserModel and a FollowModel, each drawn from its own
 * provider when get() runs. create() wraps the two providers, and newInstance() builds the
 * presenter from models that are already resolved.
 */
package com.zenvilor.profile.presenter;

import com.zenvilor.follow.model.FollowModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCommunityPresenterImpl_Factory implements Factory<ProfileCommunityPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<FollowModel> followModelProvider;

  public ProfileCommunityPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<FollowModel> followModelProvider) {
    this.userModelProvider = userModelProvider;
    this.followModelProvider = followModelProvider;
  }

  @Override
  public ProfileCommunityPresenterImpl get() {
    // Both providers are asked again on every call and a new presenter results; the argument
    // order, user model then follow model, must match the constructor call in newInstance.
    return newInstance(userModelProvider.get(), followModelProvider.get());
  }

  public static ProfileCommunityPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider, Provider<FollowModel> followModelProvider) {
    return new ProfileCommunityPresenterImpl_Factory(userModelProvider, followModelProvider);
  }

  public static ProfileCommunityPresenterImpl newInstance(UserModel userModel,
      FollowModel followModel) {
    return new ProfileCommunityPresenterImpl(userModel, followModel);
  }
}
