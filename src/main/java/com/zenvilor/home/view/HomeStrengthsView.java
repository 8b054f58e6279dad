package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.user.model.User;

/**
 * The top strengths card, filled from the user.
 */
public interface HomeStrengthsView extends ErrorMvpView, ProgressMvpView {
    void onUserLoaded(User user);
}
