/*
 * Loads happiness statistics for one user and drives the view through a sequence of states: first
 * progress, then stats, an HCP entry or an error. Each entry point gets a user, picks the stats
 * call from the user's assessment name, and wraps the result in StatsEntryModel. The chain then
 * maps that to a State and routes it through waitViewLatest to the view callbacks. Each
 * subscription is registered with addDisposable.
 */
package com.zenvilor.stats.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.stats.model.StatsHappinessEntry
import com.zenvilor.stats.model.StatsHcpEntry
import com.zenvilor.stats.model.StatsModel
import com.zenvilor.stats.presenter.StatsHappinessPresenter.State
import com.zenvilor.stats.view.StatsHappinessView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StatsHappinessPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val statsModel: StatsModel
) : RxPresenter<StatsHappinessView>(), StatsHappinessPresenter {

    override fun getHappinessStats() {
        // firstOrError takes only the user present when this is called, so later user changes do
        // not reload stats; an empty stream ends in an error that becomes State.Error.
        val loadHappinessStats = userModel.changes()
            .firstOrError()
            .toObservable()
            .flatMap({ user ->
                if (user.assessmentName() != "PHQ9 + GAD7") {
                    // Any assessment name other than exactly "PHQ9 + GAD7" takes this path; the
                    // comparison is case- and space-sensitive.
                    statsModel.getHappinessStats(user.id())
                        .map { StatsEntryModel(statsHappinessList = it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    // This path fills only statsHcpEntry and leaves the list null, which is how
                    // the later map tells the two results apart.
                    statsModel.getHcpStats(user.id())
                        .map { StatsEntryModel(statsHcpEntry = it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }) { user, stats -> user to stats }
            .map { (user, stats) ->
                when {
                    // A non-null list means the happiness path ran, so even an empty list becomes
                    // State.Stats rather than Hcp.
                    stats.statsHappinessList != null -> {
                        State.Stats(user, stats.statsHappinessList)
                    }
                    else -> {
                        // The !! holds because only the HCP path leaves the list null, and that
                        // path always sets statsHcpEntry.
                        State.Hcp(user, stats.statsHcpEntry!!)
                    }
                }
            }
            .onErrorReturn { State.Error(it) }
            .startWithItem(State.Progress())
            .compose(waitViewLatest())
            .subscribe({ state: State ->
                when (state) {
                    is State.Error -> {
                        // An upstream failure arrives here as a final State.Error item; the second
                        // subscribe handler sees only errors that onErrorReturn does not catch.
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }

                    is State.Progress -> view.onProgress()
                    is State.Stats -> view.onStatsLoaded(state.user, state.stats)
                    is State.Hcp -> view.onStatsLoaded(state.user, state.stats)
                }
            }, { LogUtil.e(it) })

        // Without registration, the subscription would not be tied to the presenter's disposables.
        addDisposable(loadHappinessStats)
    }

    /**
     * This overload is the same flow but fetches the user by id, and it also applies subscribeOn
     * io and observeOn main thread to the whole chain.
     */
    override fun getHappinessStats(userId: Int) {
        val loadHappinessStats = userModel.getUser(userId)
            .flatMap({ user ->
                if (user.assessmentName() != "PHQ9 + GAD7") {
                    statsModel.getHappinessStats(user.id())
                        .map { StatsEntryModel(statsHappinessList = it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    statsModel.getHcpStats(user.id())
                        .map { StatsEntryModel(statsHcpEntry = it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }) { user, stats -> user to stats }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (user, stats) ->
                when {
                    stats.statsHappinessList != null -> {
                        State.Stats(user, stats.statsHappinessList)
                    }
                    else -> {
                        State.Hcp(user, stats.statsHcpEntry!!)
                    }
                }
            }
            .onErrorReturn { State.Error(it) }
            .startWithItem(State.Progress())
            .compose(waitViewLatest())
            .subscribe({ state: State ->
                when (state) {
                    is State.Error -> {
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }

                    is State.Progress -> view.onProgress()
                    is State.Stats -> view.onStatsLoaded(state.user, state.stats)
                    is State.Hcp -> view.onStatsLoaded(state.user, state.stats)
                }
            }, { LogUtil.e(it) })

        // Each call adds a new subscription; earlier ones are not cancelled here.
        addDisposable(loadHappinessStats)
    }

    /**
     * StatsEntryModel holds one of two results; if both were null, the !! in the map would throw,
     * and onErrorReturn would turn that into State.Error.
     */
    private data class StatsEntryModel(
        val statsHappinessList: List<StatsHappinessEntry>? = null,
        val statsHcpEntry: StatsHcpEntry? = null
    )
}
