/*
 * Supplies TracksExplorePresenterImpl instances with the same three dependencies as the limited
 * explore presenter: UserModel, TrackModel and TrackAssessmentModel. get pulls one value from each
 * provider per call and passes them to newInstance, which invokes the constructor. create only
 * stores the providers.
 */
package com.zenvilor.tracks.presenter;

import com.zenvilor.tracks.model.TrackAssessmentModel;
import com.zenvilor.tracks.model.TrackModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksExplorePresenterImpl_Factory implements Factory<TracksExplorePresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<TrackModel> trackModelProvider;

  private final Provider<TrackAssessmentModel> trackAssessmentModelProvider;

  public TracksExplorePresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider,
      Provider<TrackAssessmentModel> trackAssessmentModelProvider) {
    this.userModelProvider = userModelProvider;
    this.trackModelProvider = trackModelProvider;
    this.trackAssessmentModelProvider = trackAssessmentModelProvider;
  }

  @Override
  public TracksExplorePresenterImpl get() {
    return newInstance(userModelProvider.get(), trackModelProvider.get(), trackAssessmentModelProvider.get());
  }

  /**
   * Provider lookups are deferred: nothing is resolved here, only when get runs on the returned
   * factory.
   */
  public static TracksExplorePresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<TrackModel> trackModelProvider,
      Provider<TrackAssessmentModel> trackAssessmentModelProvider) {
    return new TracksExplorePresenterImpl_Factory(userModelProvider, trackModelProvider, trackAssessmentModelProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; no provider is
   * involved.
   */
  public static TracksExplorePresenterImpl newInstance(UserModel userModel,
      TrackModel trackModel, TrackAssessmentModel trackAssessmentModel) {
    return new TracksExplorePresenterImpl(userModel, trackModel, trackAssessmentModel);
  }
}
