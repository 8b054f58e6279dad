/*
 * Supplies TracksExploreLimitedPresenterImpl instances from three providers: UserModel, TrackModel
 * and TrackAssessmentModel. get resolves them in that order and forwards them to newInstance.
 * create stores the providers without resolving any of them.
 */
package com.zenvilor.tracks.presenter;

import com.zenvilor.tracks.model.TrackAssessmentModel;
import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksExploreLimitedPresenterImpl_Factory implements Factory<TracksExploreLimitedPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  private final Provider<TrackAssessmentModel> trackAssessmentModelProvider;

  public TracksExploreLimitedPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider,
      Provider<TrackAssessmentModel> trackAssessmentModelProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
    this.trackAssessmentModelProvider = trackAssessmentModelProvider;
  }

  /**
   * A new presenter is built on every call and nothing is cached here, so repeated calls yield
   * distinct objects unless a caller scopes this factory.
   */
  @Override
  public TracksExploreLimitedPresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get(), trackAssessmentModelProvider.get());
  }

  public static TracksExploreLimitedPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider, Provider<TrackModel> trackModelProvider,
      Provider<TrackAssessmentModel> trackAssessmentModelProvider) {
    return new TracksExploreLimitedPresenterImpl_Factory(userModelProvider, trackModelProvider, trackAssessmentModelProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the presenter directly,
   * bypassing the providers.
   */
  public static TracksExploreLimitedPresenterImpl newInstance(UserModel userModel,
      TrackModel trackModel, TrackAssessmentModel trackAssessmentModel) {
    return new TracksExploreLimitedPresenterImpl(userModel, trackModel, trackAssessmentModel);
  }
}
