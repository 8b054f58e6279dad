/*
 * Loads the user and the recommended tracks and maps each outcome to a progress, error or loaded
 * callback on the view. onCreate starts one subscription on the relay, and each relay value starts
 * a fresh load. Results travel as State values observed on the main thread.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksRecommendedView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TracksRecommendedPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel
) : RxPresenter<TracksRecommendedView>(), TracksRecommendedPresenter {

    // Each emission reloads the user and the recommended tracks
    val relay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        getRecommendedTracks()
    }

    private fun getRecommendedTracks() {
        // startWithItem puts a progress State ahead of any result. onErrorReturn turns a failure
        // into one error State and then completes the stream, so later relay values no longer
        // reload.
        addDisposable(relay
            .flatMap {
                // combineLatest emits only after both sources have emitted. The user side is cut
                // to its first value, so later track emissions pair with that same user.
                Observable.combineLatest(
                    userModel.changes().firstOrError().toObservable(),
                    trackModel.getRecommendedTracks(true),
                    { user, tracks -> State(user = user, tracks = tracks)}
                )
            }
            .startWithItem(State(progress = true))
            .onErrorReturn { State(error = it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ state ->
                when {
                    state.progress      -> view.onProgress()
                    state.error != null -> {
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }
                    state.user != null && state.tracks != null -> view.onTracksLoaded(state.user, state.tracks)
                }
            }, {
                LogUtil.e(it)
                view.onError(it)
            })
        )
    }

    /**
     * Fields default to an empty state, and the when above reads progress first, then error, then
     * user with tracks.
     */
    data class State (
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val tracks: List<TrackData>? = null
    )
}
