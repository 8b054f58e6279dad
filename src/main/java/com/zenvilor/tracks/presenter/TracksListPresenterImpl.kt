/*
 * Shows the tracks of one category or subcategory together with the current user. getTracks pushes
 * a LoadTracks event into a relay that getState, run from onCreate, subscribes to. switchMap drops
 * any earlier load when a new event arrives. Each load first emits a progress State, then a new
 * State on every change of the user or the track list, or a single error State if a source fails.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksListView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TracksListPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel
) : RxPresenter<TracksListView>(), TracksListPresenter {

    /**
     * getState replaces this relay, so only events sent after onCreate reach the stream.
     */
    private var eventRelay: BehaviorRelay<Event.LoadTracks> = BehaviorRelay.create()

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun getTracks(categoryId: String?, subcategoryId: String?) {
        eventRelay.accept(Event.LoadTracks(categoryId, subcategoryId))
    }

    private fun getState() {
        val eventRelay = BehaviorRelay.create<Event.LoadTracks>()
        this.eventRelay = eventRelay
        addDisposable(
            eventRelay
                .switchMap { event ->
                    Observable.combineLatest<User, List<TrackData>, State>(
                        userModel.changes(),
                        if (event.categoryId != null) {
                            // When both ids are set, categoryId takes precedence.
                            trackModel.getTracksInCategory(event.categoryId)
                        } else {
                            // If both ids are null, this throws inside the switchMap mapper.
                            // onErrorReturn does not catch that error, so it ends the whole
                            // subscription in the error Consumer.
                            trackModel.getTracksInSubcategory(event.subcategoryId!!)
                        },
                        { user, tracks ->
                            State(user = user, tracks = tracks)
                        }
                    )
                        .startWithItem(State(progress = true))
                        .onErrorReturn {
                            // Only this load ends. The next call to getTracks still starts a new
                            // one.
                            State(error = it)
                        }
                        .subscribeOn(Schedulers.io())
                }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // A progress State has null user and tracks, so it never also triggers
                        // onTracksLoaded.
                        if (it.progress) {
                            view.onProgress()
                        }
                        if (it.error != null) {
                            LogUtil.e(it.error)
                            view.onError(it.error)
                        }
                        if (it.user != null && it.tracks != null) {
                            view.onTracksLoaded(it.user, it.tracks)
                        }
                    },
                    Consumer {
                        LogUtil.e(it)
                    }
                )
        )
    }

    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val tracks: List<TrackData>? = null
    )

    sealed class Event {
        data class LoadTracks(val categoryId: String?, val subcategoryId: String?) : Event()
    }
}
