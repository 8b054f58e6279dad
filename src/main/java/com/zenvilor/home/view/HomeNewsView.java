/*
 * Contract for the home news card: the presenter delivers the user and the daily news item, and
 * error and progress callbacks come from the base interfaces.
 */
package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.dailynews.model.DailyNews;
import com.zenvilor.user.model.User;

public interface HomeNewsView extends ErrorMvpView, ProgressMvpView {
    void onNewsLoaded(User user, DailyNews dailyNews);
}
