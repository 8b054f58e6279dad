/*
 * Supplies TracksRecommendedPresenterImpl instances from a UserModel provider and a TrackModel
 * provider; get resolves both, user model first, and passes them to newInstance.
 */
package com.zenvilor.tracks.presenter;

import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksRecommendedPresenterImpl_Factory implements Factory<TracksRecommendedPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  public TracksRecommendedPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
  }

  @Override
  public TracksRecommendedPresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get());
  }

  /**
   * Keeps the two providers unresolved; the returned factory calls them only inside get.
   */
  public static TracksRecommendedPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider, Provider<TrackModel> trackModelProvider) {
    return new TracksRecommendedPresenterImpl_Factory(userModelProvider, trackModelProvider);
  }

  /**
   * Builds the presenter straight from ready dependencies in constructor order, user model then
   * track model, with no provider lookup.
   */
  public static TracksRecommendedPresenterImpl newInstance(UserModel userModel,
      TrackModel trackModel) {
    return new TracksRecommendedPresenterImpl(userModel, trackModel);
  }
}
