package com.zenvilor.dailynews.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.dailynews.widget.CategoryItem;
import com.zenvilor.dailynews.widget.DailyNewsItem;
import com.zenvilor.user.model.User;

import java.util.List;

public interface DailyNewsListView extends ErrorMvpView, ProgressMvpView {

    void onUserLoaded(User user);

    /** The list so far; clear is true when it starts again from its first page. */
    void onNewsLoaded(List<DailyNewsItem> news, boolean clear);

    void onCategoriesLoaded(List<CategoryItem> categories);

    void onSubscribeSuccess();

    void changeSubscriptionCardVisibility(boolean isVisible);
}
