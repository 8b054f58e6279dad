/*
 * Supplies TracksDetailPresenterImpl instances: get reads a UserModel and a TrackModel from their
 * providers and hands both to newInstance, which calls the constructor.
 */
package com.zenvilor.tracks.presenter;

import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksDetailPresenterImpl_Factory implements Factory<TracksDetailPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  public TracksDetailPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
  }

  /**
   * Each call asks both providers again, so whether two presenters share a model depends on how
   * those providers are scoped, not on this factory.
   */
  @Override
  public TracksDetailPresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get());
  }

  public static TracksDetailPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    return new TracksDetailPresenterImpl_Factory(userModelProvider, trackModelProvider);
  }

  public static TracksDetailPresenterImpl newInstance(UserModel userModel,
      TrackModel trackModel) {
    return new TracksDetailPresenterImpl(userModel, trackModel);
  }
}
