/*
 * Loads comparison stats and turns the outcome into a sequence of view calls. Each entry point
 * builds one stream that starts with State.Progress, maps a StatsCompare result to State.Stats and
 * any upstream failure to State.Error, then sends each state to the view. The no-argument variant
 * first gets the user id from userModel, while the other takes the id directly.
 */
package com.zenvilor.stats.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.stats.model.StatsCompare
import com.zenvilor.stats.model.StatsModel
import com.zenvilor.stats.presenter.StatsComparePresenter.State
import com.zenvilor.stats.view.StatsCompareView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StatsComparePresenterImpl @Inject constructor(userModel: UserModel, statsModel: StatsModel) : RxPresenter<StatsCompareView>(),
    StatsComparePresenter {
    internal var userModel: UserModel

    internal var statsModel: StatsModel

    override fun getCompareStats() {
        // Only the first user emitted is used; if changes() completes without one, firstOrError
        // fails and that failure becomes State.Error, just like a load error.
        val disposable = userModel.changes()
            .firstOrError()
            .toObservable()
            .flatMap { user: User ->
                statsModel.getCompareStats(user.id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .map<State> { stats: StatsCompare -> State.Stats(stats) }
            .onErrorReturn { error -> State.Error(error) }
            .startWithItem(State.Progress())
            .compose(waitViewLatest())
            .subscribe({ state: State ->
                if (state is State.Error) {
                    // onErrorReturn ends the stream after this state, so Error is the last state
                    // the view gets; the subscribe error handler only logs failures raised after
                    // that point.
                    LogUtil.e(state.error)
                    view.onError(state.error)
                } else if (state is State.Progress) {
                    view.onProgress()
                } else if (state is State.Stats) {
                    view.onStatsLoaded(state.stats)
                }
            }, { error -> LogUtil.e(error) })
        addDisposable(disposable)
    }

    /**
     * Same pipeline as above without the user lookup; map runs after observeOn, so State objects
     * are built on the main thread.
     */
    override fun getCompareStats(userId: Int) {
        val disposable = statsModel.getCompareStats(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<State> { stats: StatsCompare -> State.Stats(stats) }
            .onErrorReturn { error -> State.Error(error) }
            .startWithItem(State.Progress())
            .compose(waitViewLatest())
            .subscribe({ state: State ->
                if (state is State.Error) {
                    LogUtil.e(state.error)
                    view.onError(state.error)
                } else if (state is State.Progress) {
                    view.onProgress()
                } else if (state is State.Stats) {
                    view.onStatsLoaded(state.stats)
                }
            }, { error -> LogUtil.e(error) })
        addDisposable(disposable)
    }

    init {
        this.userModel = userModel
        this.statsModel = statsModel
    }
}
