/*
 * Builds PosterPollCompletedPresenterImpl for Dagger from three providers. create() wraps the
 * providers once. get() asks each provider for a value every time it is called and constructs a
 * new presenter from those values. newInstance() constructs one directly from values the caller
 * already holds.
 */
package com.zenvilor.posts.completed.presenter;

import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.notification.model.NotificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterPollCompletedPresenterImpl_Factory implements Factory<PosterPollCompletedPresenterImpl> {
  /**
   * Held as providers rather than values, so each get() call fetches values at that moment.
   */
  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<ZenvilorService> zenvilorServiceProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  public PosterPollCompletedPresenterImpl_Factory(Provider<ActivityModel> activityModelProvider,
      Provider<ZenvilorService> zenvilorServiceProvider,
      Provider<NotificationModel> notificationModelProvider) {
    this.activityModelProvider = activityModelProvider;
    this.zenvilorServiceProvider = zenvilorServiceProvider;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public PosterPollCompletedPresenterImpl get() {
    // Provider values are passed in constructor order: activity model, service, then notification
    // model. Whether they are new instances depends on each provider.
    return newInstance(activityModelProvider.get(), zenvilorServiceProvider.get(), notificationModelProvider.get());
  }

  public static PosterPollCompletedPresenterImpl_Factory create(
      Provider<ActivityModel> activityModelProvider,
      Provider<ZenvilorService> zenvilorServiceProvider,
      Provider<NotificationModel> notificationModelProvider) {
    return new PosterPollCompletedPresenterImpl_Factory(activityModelProvider, zenvilorServiceProvider, notificationModelProvider);
  }

  /**
   * Skips the providers for callers that already hold the three dependencies.
   */
  public static PosterPollCompletedPresenterImpl newInstance(ActivityModel activityModel,
      ZenvilorService zenvilorService, NotificationModel notificationModel) {
    return new PosterPollCompletedPresenterImpl(activityModel, zenvilorService, notificationModel);
  }
}
