package com.zenvilor.stats.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.stats.model.StatsActivityEntry
import com.zenvilor.stats.view.StatsActionsView
import com.zenvilor.user.model.User

/**
 * Fetches and displays activity stats
 */
interface StatsActionsPresenter : Presenter<StatsActionsView> {

    /**
     * Request for stats view
     */
    fun getActivityStats()

    /**
     * Request for stats view for another user
     *
     * @param userId user id for the profile the stats would represent
     */
    fun getActivityStats(userId: Int)


    /**
     * States reach the view in order: Progress first, then Stats or Error.
     */
    sealed class State {

        class Progress : State()

        data class Stats(
                val user: User,
                val stats: List<StatsActivityEntry>
        ): State()

        // Carries the failure so the view can react to it after the stream has already ended.
        data class Error(val error: Throwable): State()

    }
}
