package com.zenvilor.stats.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.stats.model.StatsCompare;

/**
 * The user's skills next to everyone else's.
 */
public interface StatsCompareView extends ErrorMvpView, ProgressMvpView {
    void onStatsLoaded(StatsCompare stats);
}
