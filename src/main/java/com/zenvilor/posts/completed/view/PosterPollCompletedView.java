/*
 * Callbacks through which the poll presenter reports an error, a finished like, a reloaded post or
 * a reminder prompt.
 */
package com.zenvilor.posts.completed.view;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.mvp.view.MvpView;

public interface PosterPollCompletedView extends MvpView {
    void onError(Throwable error);

    void completeLikeRequest();

    void onLoadedActivity(ActivityStatus activityStatus);

    void showNotificationsReminder();

}
