/*
 * Declares what a completed quiz post asks of its presenter: likes and refresh by activity id, two
 * score strings built from a QuizStatus with a Context, and the reminder check with its time
 * change.
 */
package com.zenvilor.posts.completed.presenter;

import android.content.Context;

import com.zenvilor.common.entities.poster.QuizStatus;
import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.posts.completed.view.PosterQuizCompletedView;

/**
 * A completed quiz post: likes, refresh, its score texts and the reminder modal.
 */
public interface PosterQuizCompletedPresenter extends Presenter<PosterQuizCompletedView> {
    void likePost(boolean like, int activityId);

    void updatePost(int activityId);

    String getAnsweredDescription(Context context, QuizStatus quizStatus);

    String getAverageScore(Context context, QuizStatus quizStatus);

    void checkForNotificationsReminder();

    void reminderTimeChanged(int isAMRadioSelected);
}
