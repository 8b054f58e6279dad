package com.zenvilor.notification.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.user.model.User;

/** A request of another user to follow the signed-in user. */
public interface NotificationFollowView extends ErrorMvpView {
    void onUserLoaded(User otherUser);

    /** The request was answered: accepted is true when the other user now follows. */
    void onRequestAnswered(boolean accepted);
}
