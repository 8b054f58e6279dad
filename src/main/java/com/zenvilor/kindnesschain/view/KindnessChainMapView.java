/*
 * Callbacks for the map screen: progress and error from its parent interfaces, plus the loaded
 * stats.
 */
package com.zenvilor.kindnesschain.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.kindnesschain.model.Stats;

public interface KindnessChainMapView extends ErrorMvpView, ProgressMvpView {
    void onStatsLoaded(Stats stats);
}
