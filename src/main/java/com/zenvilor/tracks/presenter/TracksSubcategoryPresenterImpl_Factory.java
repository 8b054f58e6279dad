/*
 * Supplies TracksSubcategoryPresenterImpl instances by resolving a UserModel and a TrackModel in
 * get and passing both, in that order, to newInstance.
 */
package com.zenvilor.tracks.presenter;

import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksSubcategoryPresenterImpl_Factory implements Factory<TracksSubcategoryPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  public TracksSubcategoryPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
  }

  /**
   * Providers are consulted again on every call, so any sharing of models between presenters comes
   * from the providers' own scoping.
   */
  @Override
  public TracksSubcategoryPresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get());
  }

  public static TracksSubcategoryPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider, Provider<TrackModel> trackModelProvider) {
    return new TracksSubcategoryPresenterImpl_Factory(userModelProvider, trackModelProvider);
  }

  /**
   * Direct constructor call for callers that already hold both models.
   */
  public static TracksSubcategoryPresenterImpl newInstance(UserModel userModel,
      TrackModel trackModel) {
    return new TracksSubcategoryPresenterImpl(userModel, trackModel);
  }
}
