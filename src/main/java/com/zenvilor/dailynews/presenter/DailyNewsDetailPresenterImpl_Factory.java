/*
 * Builds DailyNewsDetailPresenterImpl instances for Dagger. The factory holds five providers, and
 * each get() call pulls one value from each provider and passes them, in a fixed order, to
 * newInstance, which calls the presenter constructor. create() is the static way to wrap a set of
 * providers. newInstance can also be called on its own when the dependencies are already at hand.
 * Every get() constructs a new presenter; only the providers decide whether the dependencies
 * inside it are shared.
 */
package com.zenvilor.dailynews.presenter;

import com.zenvilor.ads.model.AdsModel;
import com.zenvilor.common.web.WebNavigator;
import com.zenvilor.dailynews.model.DailyNewsModel;
import com.zenvilor.social.model.ShareModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyNewsDetailPresenterImpl_Factory implements Factory<DailyNewsDetailPresenterImpl> {
  private final Provider<DailyNewsModel> dailyNewsModelProvider;

  private final Provider<ShareModel> shareModelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<WebNavigator> webNavigatorProvider;

  private final Provider<AdsModel> adsModelProvider;

  public DailyNewsDetailPresenterImpl_Factory(Provider<DailyNewsModel> dailyNewsModelProvider,
      Provider<ShareModel> shareModelProvider, Provider<UserModel> userModelProvider,
      Provider<WebNavigator> webNavigatorProvider, Provider<AdsModel> adsModelProvider) {
    this.dailyNewsModelProvider = dailyNewsModelProvider;
    this.shareModelProvider = shareModelProvider;
    this.userModelProvider = userModelProvider;
    this.webNavigatorProvider = webNavigatorProvider;
    this.adsModelProvider = adsModelProvider;
  }

  @Override
  public DailyNewsDetailPresenterImpl get() {
    // Every provider is read again on each call, so a provider that creates values gives each
    // presenter its own fresh dependency.
    return newInstance(dailyNewsModelProvider.get(), shareModelProvider.get(), userModelProvider.get(), webNavigatorProvider.get(), adsModelProvider.get());
  }

  public static DailyNewsDetailPresenterImpl_Factory create(
      Provider<DailyNewsModel> dailyNewsModelProvider, Provider<ShareModel> shareModelProvider,
      Provider<UserModel> userModelProvider, Provider<WebNavigator> webNavigatorProvider,
      Provider<AdsModel> adsModelProvider) {
    return new DailyNewsDetailPresenterImpl_Factory(dailyNewsModelProvider, shareModelProvider, userModelProvider, webNavigatorProvider, adsModelProvider);
  }

  /**
   * Arguments go straight to the constructor with no null checks, so a null dependency reaches the
   * presenter as is.
   */
  public static DailyNewsDetailPresenterImpl newInstance(DailyNewsModel dailyNewsModel,
      ShareModel shareModel, UserModel userModel, WebNavigator webNavigator,
      AdsModel adsModel) {
    return new DailyNewsDetailPresenterImpl(dailyNewsModel, shareModel, userModel, webNavigator, adsModel);
  }
}
