/*
 * Loads a user's activity stats and shows them in the view as a sequence of states. Each entry
 * point first resolves a User, then flatMaps into statsModel.getActivityStats, pairing every stats
 * list with the user it came from. It maps each pair to State.Stats, turns any upstream error into
 * State.Error, puts Progress first, passes the stream through waitViewLatest() and dispatches each
 * state to a view callback.
 */
package com.zenvilor.stats.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.stats.model.StatsActivityEntry
import com.zenvilor.stats.model.StatsModel
import com.zenvilor.stats.view.StatsActionsView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StatsActionsPresenterImpl @Inject constructor(

        internal var userModel: UserModel,
        internal var statsModel: StatsModel

) : RxPresenter<StatsActionsView>(), StatsActionsPresenter {

    override fun getActivityStats() {
        // firstOrError takes only the current user's first emission, so later user changes do not
        // trigger a reload. If changes() completes without a value, the error becomes State.Error.
        val subscription = userModel.changes()
                .firstOrError()
                .toObservable()
                .flatMap({ user ->
                    statsModel.getActivityStats(user.id())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }, BiFunction<User, List<StatsActivityEntry>, Pair<User, List<StatsActivityEntry>>> { user, stats -> Pair(user, stats) })
                .map<StatsActionsPresenter.State> { (user, stats) -> StatsActionsPresenter.State.Stats(user, stats) }
                .onErrorReturn { StatsActionsPresenter.State.Error(it) }
                .startWithItem(StatsActionsPresenter.State.Progress())
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { state ->
                            when(state) {
                                is StatsActionsPresenter.State.Progress -> view.onProgress()
                                is StatsActionsPresenter.State.Stats -> view.onStatsLoaded(state.user, state.stats)
                                is StatsActionsPresenter.State.Error -> {
                                    // onErrorReturn has already turned upstream failures into
                                    // State.Error, so the subscriber's own error callback only
                                    // sees failures raised after that point.
                                    LogUtil.e(state.error)
                                    view.onError(state.error)
                                }
                            }
                        },
                        { error -> LogUtil.e(error) }
                )

        // The Disposable is handed to RxPresenter rather than dropped, so the presenter keeps a
        // reference to this stream.
        addDisposable(subscription)
    }

    override fun getActivityStats(userId: Int) {
        // Unlike the no-argument version, every user emitted by getUser starts its own stats
        // fetch. Here observeOn comes before map, so the mapping to State runs on the main thread.
        val subscription = userModel.getUser(userId)
                .flatMap({ user ->
                    statsModel.getActivityStats(user.id())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }, BiFunction<User, List<StatsActivityEntry>, Pair<User, List<StatsActivityEntry>>> { user, stats -> Pair(user, stats) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<StatsActionsPresenter.State> { (user, stats) -> StatsActionsPresenter.State.Stats(user, stats) }
                .onErrorReturn { StatsActionsPresenter.State.Error(it) }
                .startWithItem(StatsActionsPresenter.State.Progress())
                .compose(waitViewLatest())
                .subscribe(
                        { state ->
                            when(state) {
                                is StatsActionsPresenter.State.Progress -> view.onProgress()
                                is StatsActionsPresenter.State.Stats -> view.onStatsLoaded(state.user, state.stats)
                                is StatsActionsPresenter.State.Error -> {
                                    LogUtil.e(state.error)
                                    view.onError(state.error)
                                }
                            }
                        },
                        { error -> LogUtil.e(error) }
                )

        // Each call registers a new subscription of its own.
        addDisposable(subscription)
    }
}
