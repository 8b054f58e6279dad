package com.zenvilor.stats.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.stats.model.StatsCompare
import com.zenvilor.stats.view.StatsCompareView

/**
 * Fetches and displays compare stats
 */
interface StatsComparePresenter : Presenter<StatsCompareView> {

    /**
     * Request for stats view
     */
    fun getCompareStats()

    /**
     * Request for stats view for another user
     *
     * @param userId user id for the profile the stats would represent
     */
    fun getCompareStats(userId: Int)


    /**
     * Same Progress, Stats and Error sequence as in StatsActionsPresenter.State.
     */
    sealed class State {

        class Progress : State()

        // Holds only the compare result, with no User attached.
        data class Stats(val stats: StatsCompare) : State()

        data class Error(val error: Throwable) : State()
    }
}
