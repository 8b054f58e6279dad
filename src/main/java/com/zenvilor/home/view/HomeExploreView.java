package com.zenvilor.home.view;

import com.zenvilor.mvp.view.MvpView;
import com.zenvilor.user.model.User;

/**
 * The explore-tracks card; the user decides whether it shows.
 */
public interface HomeExploreView extends MvpView {
    void onUserLoaded(User user);
}
