/*
 * Builds PosterQuizCompletedPresenterImpl objects from three injected providers: an ActivityModel,
 * a ZenvilorService and a NotificationModel. create wraps the providers in a factory. get asks
 * each provider for a value and passes the values to newInstance, which calls the presenter's
 * constructor directly.
 */
package com.zenvilor.posts.completed.presenter;

import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.notification.model.NotificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterQuizCompletedPresenterImpl_Factory implements Factory<PosterQuizCompletedPresenterImpl> {
  /**
   * The providers themselves are kept, not their values, so every get call reads them again.
   */
  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<ZenvilorService> zenvilorServiceProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  public PosterQuizCompletedPresenterImpl_Factory(Provider<ActivityModel> activityModelProvider,
      Provider<ZenvilorService> zenvilorServiceProvider,
      Provider<NotificationModel> notificationModelProvider) {
    this.activityModelProvider = activityModelProvider;
    this.zenvilorServiceProvider = zenvilorServiceProvider;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public PosterQuizCompletedPresenterImpl get() {
    // Each call asks all three providers again and returns a new presenter, so whether
    // dependencies are shared between presenters depends on how the providers are scoped.
    return newInstance(activityModelProvider.get(), zenvilorServiceProvider.get(), notificationModelProvider.get());
  }

  public static PosterQuizCompletedPresenterImpl_Factory create(
      Provider<ActivityModel> activityModelProvider,
      Provider<ZenvilorService> zenvilorServiceProvider,
      Provider<NotificationModel> notificationModelProvider) {
    return new PosterQuizCompletedPresenterImpl_Factory(activityModelProvider, zenvilorServiceProvider, notificationModelProvider);
  }

  /**
   * Lets a caller build the presenter without providers when the three dependencies are already at
   * hand.
   */
  public static PosterQuizCompletedPresenterImpl newInstance(ActivityModel activityModel,
      ZenvilorService zenvilorService, NotificationModel notificationModel) {
    return new PosterQuizCompletedPresenterImpl(activityModel, zenvilorService, notificationModel);
  }
}
