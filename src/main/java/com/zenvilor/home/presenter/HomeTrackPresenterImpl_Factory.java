/*
 * Builds HomeTrackPresenterImpl instances for Dagger from three providers: user model, track model
 * and an Integer BehaviorRelay. create wraps them, get resolves each provider in constructor order
 * and delegates to newInstance, and newInstance calls the constructor directly.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrackPresenterImpl_Factory implements Factory<HomeTrackPresenterImpl> {
  /**
   * Providers rather than resolved values are stored, so each get() resolves them again.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  public HomeTrackPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
    this.refreshRelayProvider = refreshRelayProvider;
  }

  /**
   * Order is user model, track model, then relay, the same order the constructor declares.
   */
  @Override
  public HomeTrackPresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get(), refreshRelayProvider.get());
  }

  public static HomeTrackPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    return new HomeTrackPresenterImpl_Factory(userModelProvider, trackModelProvider, refreshRelayProvider);
  }

  public static HomeTrackPresenterImpl newInstance(UserModel userModel, TrackModel trackModel,
      BehaviorRelay<Integer> refreshRelay) {
    return new HomeTrackPresenterImpl(userModel, trackModel, refreshRelay);
  }
}
