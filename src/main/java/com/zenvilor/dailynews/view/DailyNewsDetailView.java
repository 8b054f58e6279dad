/*
 * Lists what a daily news detail screen must handle beyond its inherited error and progress
 * callbacks. These are showing a loaded article with related items and category, toggling the
 * subscription card, confirming a subscription, and noting a share with its title, image URL and
 * source.
 */
package com.zenvilor.dailynews.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.dailynews.widget.DailyNewsItem;
import com.zenvilor.social.model.Share;

import java.util.List;

public interface DailyNewsDetailView extends ErrorMvpView, ProgressMvpView {

    void onNewsLoaded(DailyNewsItem dailyNewsItem, List<DailyNewsItem> related, String category);

    void changeSubscriptionCardVisibility(boolean isVisible);

    void onSubscribeSuccess();

    void onNewsShared(String newsTitle, String imageUrl, Share.Source source);
}
