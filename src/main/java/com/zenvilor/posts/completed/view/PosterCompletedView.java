package com.zenvilor.posts.completed.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * The completed-post host: shows the fragment for the loaded status and remembers whether a
 * fragment changed the post.
 */
public interface PosterCompletedView extends ErrorMvpView {
    void startActivityFragment(ActivityStatus activityStatus);

    void startPollFragment(ActivityStatus activityStatus);

    void startQuizFragment(ActivityStatus activityStatus, boolean isActivityQuiz);

    void setEdited(boolean edited);
}
