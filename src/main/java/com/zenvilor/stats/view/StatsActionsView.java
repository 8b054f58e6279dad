package com.zenvilor.stats.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.stats.model.StatsActivityEntry;
import com.zenvilor.user.model.User;

import java.util.List;

/**
 * The activity stats, the user's weeks of activities, medals and level-ups.
 */
public interface StatsActionsView extends ErrorMvpView, ProgressMvpView {
    void onStatsLoaded(User user, List<StatsActivityEntry> stats);
}
