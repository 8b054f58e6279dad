/*
 * Dagger factory that creates FreePlayPresenterImpl from four providers: a Context, an
 * ActivityModel, a FreePlayActivityModel and a NotificationModel.
 */
package com.zenvilor.freeplay.presenter;

import android.content.Context;

import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.freeplay.model.FreePlayActivityModel;
import com.zenvilor.notification.model.NotificationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePlayPresenterImpl_Factory implements Factory<FreePlayPresenterImpl> {
  /**
   * Each of the four providers is stored unresolved, and none is asked for its value until get()
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<FreePlayActivityModel> freePlayActivityModelProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  public FreePlayPresenterImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<FreePlayActivityModel> freePlayActivityModelProvider,
      Provider<NotificationModel> notificationModelProvider) {
    this.contextProvider = contextProvider;
    this.activityModelProvider = activityModelProvider;
    this.freePlayActivityModelProvider = freePlayActivityModelProvider;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public FreePlayPresenterImpl get() {
    // Every call asks all four providers in constructor order and returns a new presenter. Whether
    // the presenters share dependencies depends on what those providers return.
    return newInstance(contextProvider.get(), activityModelProvider.get(), freePlayActivityModelProvider.get(), notificationModelProvider.get());
  }

  /**
   * Only wraps the providers, so no dependency is built at creation time.
   */
  public static FreePlayPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<FreePlayActivityModel> freePlayActivityModelProvider,
      Provider<NotificationModel> notificationModelProvider) {
    return new FreePlayPresenterImpl_Factory(contextProvider, activityModelProvider, freePlayActivityModelProvider, notificationModelProvider);
  }

  /**
   * Takes dependencies that are already resolved. Its parameter order follows the presenter's
   * constructor (context, activityModel, freePlayActivityModel, notificationModel), which differs
   * from the order of the presenter's field declarations.
   */
  public static FreePlayPresenterImpl newInstance(Context context, ActivityModel activityModel,
      FreePlayActivityModel freePlayActivityModel, NotificationModel notificationModel) {
    return new FreePlayPresenterImpl(context, activityModel, freePlayActivityModel, notificationModel);
  }
}
