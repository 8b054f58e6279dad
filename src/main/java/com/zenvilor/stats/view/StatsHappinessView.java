package com.zenvilor.stats.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.stats.model.StatsHappinessEntry;
import com.zenvilor.stats.model.StatsHcpEntry;
import com.zenvilor.user.model.User;

import java.util.List;

/**
 * The happiness trend by week, or for an HCP assessment the depression and anxiety scores.
 */
public interface StatsHappinessView extends ErrorMvpView, ProgressMvpView {
    void onStatsLoaded(User user, List<StatsHappinessEntry> stats);
    void onStatsLoaded(User user, StatsHcpEntry stats);
}
