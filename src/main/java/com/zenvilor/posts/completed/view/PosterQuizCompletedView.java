/*
 * Callbacks by which the quiz-completed screen receives a loaded activity status, the end of a
 * like request, a notifications reminder, or an error.
 */
package com.zenvilor.posts.completed.view;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.mvp.view.MvpView;

public interface PosterQuizCompletedView extends MvpView {

    void onLoadedActivity(ActivityStatus activityStatus);

    void completeLikeRequest();

    void showNotificationsReminder();

    void onError(Throwable error);
}
