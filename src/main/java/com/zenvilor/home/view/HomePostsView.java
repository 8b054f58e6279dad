package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.user.model.User;

/**
 * The community posts card; activityStatus is the newest post, or null when there is none.
 */
public interface HomePostsView extends ErrorMvpView, ProgressMvpView {
    void onPostsLoaded(User user, ActivityStatus activityStatus);
}
