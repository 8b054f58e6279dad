package com.zenvilor.posts.completed.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.posts.completed.view.PosterPollCompletedView;

/**
 * A completed poll post: likes, refresh and the reminder modal.
 */
public interface PosterPollCompletedPresenter extends Presenter<PosterPollCompletedView> {
    void likePost(boolean like, int activityId);

    void updatePost(int activityId);

    void checkForNotificationsReminder();

    void reminderTimeChanged(int isAMRadioSelected);
}
