/*
 * Callbacks a presenter uses to drive the completed activity post screen: it hands over the loaded
 * user, the activity status or an error, ends a pending like request, and asks the screen to set
 * up its menu, game sections or notifications reminder.
 */
package com.zenvilor.posts.completed.view;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.mvp.view.MvpView;
import com.zenvilor.user.model.User;

/**
 * Calls the presenter makes back into the completed activity post.
 */
public interface PosterActivityCompletedView extends MvpView {
    void onUserLoaded(User user);

    void onError(Throwable throwable);

    void completeLikeRequest();

    void onLoadedActivity(ActivityStatus activityStatus);

    void menuReport();

    void menuEditPost(String editAction, boolean isMeditationType);

    void clearMenu(boolean showEditOption);

    void setUpliftGame();

    void setKindnessChainGame();

    void showNotificationsReminder();
}
