/*
 * Presenter for an offline specialist-triage screen that routes every user action through one
 * event relay. getState subscribes to the relay and splits events by type: Idle loads the search
 * criteria plus whether recommended tracks exist, and Search fetches a specialist URL. Each branch
 * emits a progress state first, turns failures into an error state, does its work on the io
 * scheduler and delivers to the view on the main thread. Nothing reaches the view until onCreate
 * has called getState, while search only pushes an event.
 */
package com.zenvilor.triage.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.triage.model.SearchCriteria
import com.zenvilor.triage.model.TriageModel
import com.zenvilor.triage.view.TriageOfflineView
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TriageOfflinePresenterImpl @Inject constructor(
    private val trackModel: TrackModel,
    private val triageModel: TriageModel,
) : RxPresenter<TriageOfflineView>(), TriageOfflinePresenter {

    /**
     * Being seeded with Idle, the relay replays it to the subscription made in getState, so
     * criteria start loading as soon as the presenter is created.
     */
    private val eventRelay = BehaviorRelay.createDefault<Event>(Event.Idle())

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun search(
        location: String,
        distance: String,
        speciality: String,
        insurance: String,
    ) {
        // Because searchTransformer uses switchMap, a new Search drops the results of any search
        // still running.
        eventRelay.accept(Event.Search(location, distance, speciality, insurance))
    }

    fun getState() {
        // publish lets both ofType branches share a single subscription to the relay instead of
        // subscribing twice.
        addDisposable(
            eventRelay.publish { shared: Observable<Event> ->
                Observable.merge(
                    shared.ofType(Event.Idle::class.java).compose(idleTransformer),
                    shared.ofType(Event.Search::class.java).compose(searchTransformer),
                )
            }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: State ->
                        if (state.progress) {
                            // Each field is checked on its own, and the transformers fill only one
                            // group per State, so State(progress = true) triggers onProgress
                            // alone.
                            view.onProgress()
                        }
                        if (state.error != null) {
                            LogUtil.e(state.error)
                            view.onError(state.error)
                        }
                        if (state.criteria != null) {
                            view.onCriteriaLoaded(state.criteria, state.hasRecommended)
                        }
                        if (state.specialistUrl != null) {
                            view.onSpecialistUrlLoaded(state.specialistUrl)
                        }
                    }
                ) { LogUtil.e(it) },
        )
    }

    /**
     * combineLatest emits only after both sources have produced a value, then again whenever
     * either changes; hasRecommended is true when the recommended track list is non-empty.
     */
    private val idleTransformer =
        ObservableTransformer<Event.Idle, State> { observable ->
            observable.switchMap { event: Event.Idle ->
                Observables.combineLatest(
                    triageModel.searchCriteria,
                    trackModel.getRecommendedTracks(true),
                ) { criteria, tracks ->
                    State(criteria = criteria, hasRecommended = tracks.isNotEmpty())
                }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { error -> State(error = error) }
                    .subscribeOn(Schedulers.io())
            }
        }

    /**
     * onErrorReturn ends only this inner stream with an error State, so the outer subscription
     * survives and later searches still run.
     */
    private val searchTransformer =
        ObservableTransformer<Event.Search, State> { observable ->
            observable.switchMap { event: Event.Search ->
                triageModel.getOfflineSpecialist(
                    event.location,
                    event.distance,
                    event.speciality,
                    event.insurance,
                )
                    .map { specialist -> State(specialistUrl = specialist.url) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { error: Throwable -> State(error = error) }
                    .subscribeOn(Schedulers.io())
            }
        }

    sealed class Event {

        class Idle : Event()

        data class Search(
            val location: String,
            val distance: String,
            val speciality: String,
            val insurance: String,
        ) : Event()
    }

    /**
     * Every field defaults to empty, so each emitted State carries just the values its branch set.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val criteria: SearchCriteria? = null,
        val specialistUrl: String? = null,
        val hasRecommended: Boolean = false,
    )
}
