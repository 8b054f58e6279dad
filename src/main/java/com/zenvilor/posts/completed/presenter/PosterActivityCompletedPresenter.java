package com.zenvilor.posts.completed.presenter;

import android.content.Context;

import com.binaryfork.spanny.Spanny;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.posts.completed.view.PosterActivityCompletedView;

/**
 * A completed activity post: likes, refresh, its summary text, abuse reports, the menu and the
 * reminder modal.
 */
public interface PosterActivityCompletedPresenter extends Presenter<PosterActivityCompletedView> {
    void likePost(boolean like, int activityId);

    void updatePost(int activityId);

    Spanny getSummaryText(Context context, ActivityStatus activityStatus);

    void reportAbuse(ActivityStatus status);

    void determineGameType(ActivityStatus status);

    void checkForNotificationsReminder();

    void reminderTimeChanged(int isAMRadioSelected);

    void setupMenu(Context context, ActivityStatus activityStatus);
}
