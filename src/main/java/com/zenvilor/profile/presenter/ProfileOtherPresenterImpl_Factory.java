/*
 * Assembles ProfileOtherPresenterImpl from three dependencies: a UserModel, a FollowModel and an
 * HttpExceptionBodyConverter. Each is kept as a provider and resolved only when get() is called.
 * create() is the static way to build the factory from those providers, while newInstance() skips
 * providers and constructs the presenter from ready values.
 */
package com.zenvilor.profile.presenter;

import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter;
import com.zenvilor.follow.model.FollowModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOtherPresenterImpl_Factory implements Factory<ProfileOtherPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<FollowModel> followModelProvider;

  /**
   * Held under the name errorBodyConverter and passed as the presenter's third constructor
   * argument.
   */
  private final Provider<HttpExceptionBodyConverter> errorBodyConverterProvider;

  public ProfileOtherPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<FollowModel> followModelProvider,
      Provider<HttpExceptionBodyConverter> errorBodyConverterProvider) {
    this.userModelProvider = userModelProvider;
    this.followModelProvider = followModelProvider;
    this.errorBodyConverterProvider = errorBodyConverterProvider;
  }

  @Override
  public ProfileOtherPresenterImpl get() {
    // Resolves the three providers in field order (user, follow, converter) and hands them to
    // newInstance, so every call yields a new presenter.
    return newInstance(userModelProvider.get(), followModelProvider.get(), errorBodyConverterProvider.get());
  }

  public static ProfileOtherPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<FollowModel> followModelProvider,
      Provider<HttpExceptionBodyConverter> errorBodyConverterProvider) {
    return new ProfileOtherPresenterImpl_Factory(userModelProvider, followModelProvider, errorBodyConverterProvider);
  }

  /**
   * Takes already resolved values; the parameter order must match the presenter constructor, since
   * two of the three types could not be swapped silently but a reordering here would still need
   * the call in get() to follow.
   */
  public static ProfileOtherPresenterImpl newInstance(UserModel userModel, FollowModel followModel,
      HttpExceptionBodyConverter errorBodyConverter) {
    return new ProfileOtherPresenterImpl(userModel, followModel, errorBodyConverter);
  }
}
