package com.zenvilor.posts.completed.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.posts.completed.view.PosterCompletedView;

/**
 * Loads a completed activity by its status id and picks the screen that shows it.
 */
public interface PosterCompletedPresenter extends Presenter<PosterCompletedView> {
    void getActivityById(int activityStatusId);
}
