/*
 * Loads the first user value, the matching dialog and the limited tracks together on each trigger
 * and turns the results into view calls. A trigger in a BehaviorRelay starts a load. Each load
 * emits a progress state, then a data state per combination or an error state, all delivered to
 * onNext on the main thread.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.tracks.model.TrackAssessmentModel
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksExploreLimitedView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The explore screen of partners with a limited catalogue: the user, the track-matching dialog
 * and the limited track list, loaded together.
 */
class TracksExploreLimitedPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel,
    private val trackAssessmentModel: TrackAssessmentModel
) : RxPresenter<TracksExploreLimitedView>(), TracksExploreLimitedPresenter {

    /**
     * The default event starts the first load on subscription; refresh starts another.
     */
    private val eventRelay: BehaviorRelay<Event.Idle> = BehaviorRelay.createDefault(Event.Idle())

    /**
     * Each State carries one of error, progress or data, so one branch fires per state; a data
     * state always has user, dialog and limited set together.
     */
    private val onNext: Consumer<State> = Consumer {
        if (it.error != null) {
            LogUtil.e(it.error)
            view.onError(it.error)
        }
        if (it.progress) {
            view.onProgress()
        }
        if (it.user != null && it.limited != null) {
            view.onDataLoaded(it.user, it.dialog, it.limited)
        }
    }

    /**
     * Reached only if the outer chain itself fails, since the loads turn their errors into states;
     * after it, refresh no longer does anything.
     */
    private val onError: Consumer<Throwable> = Consumer {
        LogUtil.e(it)
    }

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun refresh() = eventRelay.accept(Event.Idle())

    private fun getState() {
        // flatMap keeps an earlier load running when refresh starts another, so both can still
        // emit to the view.
        addDisposable(
            eventRelay
                .flatMap {
                    // Emits only once all three sources have emitted, then again on each further
                    // list from getLimitedTracks, paired with the same user and dialog.
                    Observable.combineLatest(
                        userModel.changes().firstOrError().toObservable(),
                        trackAssessmentModel.getDialog().toObservable(),
                        trackModel.getLimitedTracks()
                    ) { user: User, dialog: Dialog, limited: List<TrackData> ->
                        State(user = user, dialog = dialog, limited = limited)
                    }
                        .startWithItem(State(progress = true))
                        // An error ends this load only; refresh can start a new one.
                        .onErrorReturn { State(error = it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .compose(waitViewLatest())
                .subscribe(onNext, onError)
        )
    }

    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val dialog: Dialog? = null,
        val limited: List<TrackData>? = null
    )

    sealed class Event {
        class Idle : Event()
    }
}
