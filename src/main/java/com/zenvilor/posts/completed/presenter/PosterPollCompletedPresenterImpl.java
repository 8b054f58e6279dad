/*
 * Presents a completed poll post: likes or unlikes it, reloads its status by id and manages the
 * notification reminder modal. Every call subscribes on the io scheduler, delivers on the Android
 * main thread and is handed to addDisposable. Unlike the activity presenter, each like or unlike
 * first asks whether the reminder modal should be shown.
 */
package com.zenvilor.posts.completed.presenter;

import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.notification.model.NotificationModel;
import com.zenvilor.posts.completed.view.PosterPollCompletedView;
import com.zenvilor.util.TrackingUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import static io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public class PosterPollCompletedPresenterImpl extends RxPresenter<PosterPollCompletedView> implements PosterPollCompletedPresenter {

  private final ActivityModel activityModel;
  private final ZenvilorService zenvilorService;
  private final NotificationModel notificationModel;

  @Inject
  public PosterPollCompletedPresenterImpl(ActivityModel activityModel, ZenvilorService zenvilorService, NotificationModel notificationModel) {
    this.zenvilorService = zenvilorService;
    this.activityModel = activityModel;
    this.notificationModel = notificationModel;
  }

  @Override
  public void likePost(boolean like, int activityId) {
    // Starts the reminder check on every like or unlike, independently of the like request that
    // follows.
    checkForNotificationsReminder();

    Disposable d = null;
    if (like) {
      // Only a like is tracked; unliking sends no tracking event.
      TrackingUtil.trackEvent("like");
      d = activityModel.likeActivityPost(activityId).subscribeOn(io())
              .observeOn(mainThread())
              .subscribe(o -> getView().completeLikeRequest(), throwable -> getView().onError(throwable));
    } else {
      d = activityModel.dislikeActivityPost(activityId).subscribeOn(io())
              .observeOn(mainThread())
              .subscribe(o -> getView().completeLikeRequest(), throwable -> getView().onError(throwable));
    }

    addDisposable(d);
  }

  @Override
  public void updatePost(int activityId) {
    // Delivers the reloaded ActivityStatus, or the error, to the view.
    addDisposable(zenvilorService.getCompletedActivityStatusById(activityId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(activityStatus -> getView().onLoadedActivity(activityStatus), throwable -> getView().onError(throwable)));
  }

  @Override
  public void checkForNotificationsReminder() {
    addDisposable(notificationModel.needShowReminderModal()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(needShow -> {
              // The modal shows only on a true answer; errors are only logged.
              if (needShow) getView().showNotificationsReminder();
            }, LogUtil::e));
  }

  @Override
  public void reminderTimeChanged(int isAMRadioSelected) {
    // The model's result is discarded; only failures are logged.
    addDisposable(notificationModel.reminderTimeChanged(isAMRadioSelected)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(result -> {
            }, LogUtil::e));
  }
}
