/*
 * Loads a completed activity status from the service on an io thread, delivers it on the main
 * thread and passes it to startFragment. startFragment picks one of the view's three start methods
 * by the status's type. The subscription is registered with addDisposable, and both the success
 * path and the error path check for an attached view first.
 */
package com.zenvilor.posts.completed.presenter;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityType;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.posts.completed.view.PosterCompletedView;

import javax.inject.Inject;

import static io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

/**
 * Fetches the completed status and opens the poll, quiz or post fragment for its type.
 */
public class PosterCompletedPresenterImpl extends RxPresenter<PosterCompletedView> implements PosterCompletedPresenter {

  private final ZenvilorService zenvilorService;

  @Inject
  public PosterCompletedPresenterImpl(ZenvilorService zenvilorService) {
    this.zenvilorService = zenvilorService;
  }

  @Override
  public void getActivityById(int activityStatusId) {
    addDisposable(zenvilorService.getCompletedActivityStatusById(activityStatusId)
            .compose(waitViewLatest())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(this::startFragment, throwable -> {
              // Errors go to the view only when one is attached; otherwise they are dropped.
              if (getView() != null) getView().onError(throwable);
            }));
  }

  private void startFragment(ActivityStatus activityStatus) {
    // Nothing opens if the view detached while loading.
    if (getView() == null) return;
    ActivityType type = activityStatus.type();
    // Putting the constant first keeps a null type from throwing. For example, QUIZ opens the quiz
    // fragment with false, and ACTIVITY_QUIZ opens it with true.
    if (ActivityType.POLL == type) {
      getView().startPollFragment(activityStatus);
    } else if (ActivityType.QUIZ == type || ActivityType.ACTIVITY_QUIZ == type) {
      // An activity quiz is the single-question kind, shown without the quiz's score summaries.
      getView().startQuizFragment(activityStatus, ActivityType.ACTIVITY_QUIZ == type);
    } else {
      // Every other type, including a null one, opens the general activity fragment.
      getView().startActivityFragment(activityStatus);
    }
  }
}
