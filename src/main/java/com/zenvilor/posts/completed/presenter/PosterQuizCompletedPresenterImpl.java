/*
 * Presents a completed quiz post: likes or unlikes it, reloads its status by id, manages the
 * notification reminder modal, and formats the viewer's score and the quiz average into localized
 * strings. The Rx calls subscribe on the io scheduler, deliver on the Android main thread and are
 * handed to addDisposable. The two text methods are plain synchronous computations over a
 * QuizStatus.
 */
package com.zenvilor.posts.completed.presenter;

import android.content.Context;

import com.zenvilor.common.entities.poster.QuizQuestion;
import com.zenvilor.common.entities.poster.QuizStatus;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.notification.model.NotificationModel;
import com.zenvilor.posts.completed.view.PosterQuizCompletedView;
import com.zenvilor.util.TrackingUtil;
import com.squareup.phrase.Phrase;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import static io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public class PosterQuizCompletedPresenterImpl extends RxPresenter<PosterQuizCompletedView> implements PosterQuizCompletedPresenter {

  private final ActivityModel activityModel;
  private final ZenvilorService zenvilorService;
  private final NotificationModel notificationModel;

  @Inject
  public PosterQuizCompletedPresenterImpl(ActivityModel activityModel, ZenvilorService zenvilorService, NotificationModel notificationModel) {
    this.zenvilorService = zenvilorService;
    this.activityModel = activityModel;
    this.notificationModel = notificationModel;
  }


  @Override
  public void likePost(boolean like, int activityId) {
    Disposable d = null;
    if (like) {
      // Only a like is tracked as an event; unliking sends none.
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
  public String getAnsweredDescription(Context context, QuizStatus quizStatus) {
    String description = "";
    // With a null status or no questions, the description stays empty, which also keeps the
    // division below from running on zero.
    if (quizStatus != null && quizStatus.quiz().questions() != null && quizStatus.quiz().questions().size() != 0) {

      int correctAnswers = 0;
      for (QuizQuestion quizQuestion : quizStatus.quiz().questions()) {
        // A question counts as correct when the recorded answer for its id matches its correct
        // answer id.
        if (quizQuestion.getCorrectAnswerId() == quizStatus.quizCompletion().getMyAnswer(quizQuestion.id())) {
          correctAnswers++;
        }
      }
      // Integer division truncates: 2 correct out of 3 gives 200 / 3 = 66.
      int correctPercent = (correctAnswers * 100) / quizStatus.quiz().questions().size();

      // The percent fills the "answer" placeholder of the localized string.
      description = Phrase.from(context, R.string.poster_completed_quiz_answered).put("answer", correctPercent).format().toString();
    }

    return description;
  }

  @Override
  public String getAverageScore(Context context, QuizStatus quizStatus) {
    // intValue() drops any fraction of the stored average before it fills the "score" placeholder.
    return Phrase.from(context, R.string.poster_completed_quiz_average).put("score", quizStatus.quiz().averageScore().intValue()).format().toString();
  }

  @Override
  public void checkForNotificationsReminder() {
    addDisposable(notificationModel.needShowReminderModal()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(needShow -> {
              // Shows the modal only when the model answers true; errors are logged.
              if (needShow) getView().showNotificationsReminder();
            }, LogUtil::e));
  }

  @Override
  public void reminderTimeChanged(int isAMRadioSelected) {
    // The result is ignored; only failures are logged.
    addDisposable(notificationModel.reminderTimeChanged(isAMRadioSelected)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(result -> {
            }, LogUtil::e));
  }
}
