/*
 * Supplies TracksSearchPresenterImpl instances: get takes one UserModel and one TrackModel from
 * their providers and hands them to newInstance, which runs the constructor.
 */
package com.zenvilor.tracks.presenter;

import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksSearchPresenterImpl_Factory implements Factory<TracksSearchPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  public TracksSearchPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
  }

  /**
   * Builds a new presenter per call; this factory keeps no reference to the presenters it returns.
   */
  @Override
  public TracksSearchPresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get());
  }

  public static TracksSearchPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    return new TracksSearchPresenterImpl_Factory(userModelProvider, trackModelProvider);
  }

  /**
   * Usable without providers when both models are already at hand.
   */
  public static TracksSearchPresenterImpl newInstance(UserModel userModel, TrackModel trackModel) {
    return new TracksSearchPresenterImpl(userModel, trackModel);
  }
}
