/*
 * Loads a track creator together with the current user and reports the result to a
 * TracksCreatorView. Each getCreator call pushes a creator id into a relay. getState, subscribed
 * once from onCreate, turns each id into a stream of State values, and its subscriber turns every
 * State into view calls.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.TrackCreator
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksCreatorView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TracksCreatorPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel
) :
    RxPresenter<TracksCreatorView>(), TracksCreatorPresenter {
    /**
     * As a BehaviorRelay, it replays the latest id to a new subscriber, so a request made before
     * getState subscribes is not lost.
     */
    private val eventRelay: BehaviorRelay<Event.Creator> = BehaviorRelay.create()

    sealed class Event {
        data class Creator(val creatorId: Int) : Event()
    }

    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val creator: TrackCreator? = null
    )

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun getCreator(creatorId: Int) {
        eventRelay.accept(Event.Creator(creatorId))
    }

    fun getState() {
        // switchMap drops the previous id's stream when a new id arrives, so an earlier load
        // cannot overwrite a later one. onErrorReturn ends only the inner stream, so the relay
        // subscription keeps working for later ids.
        addDisposable(eventRelay.switchMap { event ->
            Observable.combineLatest(
                userModel.changes(),
                trackModel.getCreator(event.creatorId),
                BiFunction<User, TrackCreator, State> { user: User, creator: TrackCreator ->
                    State(user = user, creator = creator)
                })
                .subscribeOn(Schedulers.io())
                .startWithItem(
                    State(progress = true)
                )
                .onErrorReturn { t: Throwable ->
                    State(
                        error = t
                    )
                }
        }
            .compose(waitViewLatest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { s: State ->
                if (s.progress) view.onProgress()
                if (s.error != null) {
                    LogUtil.e(s.error)
                    view.onError(s.error)
                }
                // Only combined results set both fields; progress and error States leave them
                // null.
                if (s.user != null && s.creator != null) {
                    view.onCreatorLoaded(s.user, s.creator)
                }
            },
                Consumer { throwable: Throwable -> LogUtil.e(throwable) })
        )
    }
}
