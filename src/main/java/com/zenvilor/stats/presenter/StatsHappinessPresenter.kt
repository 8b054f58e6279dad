/*
 * Declares the presenter contract for happiness stats, loaded either for the current user or for a
 * given user id.
 */
package com.zenvilor.stats.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.stats.model.StatsHappinessEntry
import com.zenvilor.stats.model.StatsHcpEntry
import com.zenvilor.stats.view.StatsHappinessView
import com.zenvilor.user.model.User

interface StatsHappinessPresenter : Presenter<StatsHappinessView> {
    fun getHappinessStats()

    fun getHappinessStats(userId: Int)
    /**
     * The Stats and Hcp results both carry the User they belong to, next to Progress and Error.
     */
    sealed class State {
        class Progress : State()
        data class Stats(val user: User, val stats: List<StatsHappinessEntry>) : State()
        data class Hcp(val user: User, val stats: StatsHcpEntry) : State()
        data class Error(val error: Throwable) : State()
    }
}
