/*
 * Supplies TracksListPresenterImpl instances: get reads a UserModel and a TrackModel from their
 * providers and passes them to newInstance, which calls the two-argument constructor.
 */
package com.zenvilor.tracks.presenter;

import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksListPresenterImpl_Factory implements Factory<TracksListPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  public TracksListPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
  }

  /**
   * Each call yields a fresh presenter; the models it receives are whatever the providers return
   * at that moment.
   */
  @Override
  public TracksListPresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get());
  }

  /**
   * Resolves no provider; lookups wait until get is called on the returned factory.
   */
  public static TracksListPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider) {
    return new TracksListPresenterImpl_Factory(userModelProvider, trackModelProvider);
  }

  public static TracksListPresenterImpl newInstance(UserModel userModel, TrackModel trackModel) {
    return new TracksListPresenterImpl(userModel, trackModel);
  }
}
