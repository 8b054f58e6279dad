package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.cash.model.CashRewardInfo;
import com.zenvilor.user.model.User;

/**
 * The cash-reward card; rewards is null for a user without cash rewards.
 */
public interface HomeCashView extends ErrorMvpView, ProgressMvpView {
    void onRewardsLoaded(User user, CashRewardInfo rewards);
}
