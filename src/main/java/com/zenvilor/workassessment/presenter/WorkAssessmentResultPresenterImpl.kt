/*
 * Loads the work assessment scores once and passes them to the result view. The relay's default
 * Result event starts a single fetch on subscription. The view gets a progress State first, then
 * either the scores or an error, rendered on the main thread.
 */
package com.zenvilor.workassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.workassessment.model.TypedScore
import com.zenvilor.workassessment.model.WorkAssessmentModel2
import com.zenvilor.workassessment.view.WorkAssessmentResultView
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

internal class WorkAssessmentResultPresenterImpl @Inject constructor(
    private val assessmentModel: WorkAssessmentModel2
) : RxPresenter<WorkAssessmentResultView?>(),
    WorkAssessmentResultPresenter {

    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val scores: List<TypedScore>? = null
    )

    sealed class Event {
        class Result: Event()
    }

    /**
     * Nothing in this class pushes further events, so only the default item starts a fetch.
     */
    private val eventRelay: BehaviorRelay<Event.Result> = BehaviorRelay.createDefault(Event.Result())

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    private fun getState() {
        // subscribeOn(io) moves the subscription, including the getResults call, off the main
        // thread; observeOn then moves delivery back to the main thread.
        addDisposable(
            eventRelay.flatMap {
                assessmentModel.getResults().toObservable()
            }
                .map {
                    State(scores = it)
                }
                .startWithItem(State(progress = true))
                .onErrorReturn {
                    // This onErrorReturn sits outside the flatMap, so after a failure the whole
                    // stream completes and the relay cannot start another fetch.
                    State(error = it)
                }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<State> { state ->
                        if (state.progress) {
                            // Each State sets one field, so only one of these branches fires per
                            // emission.
                            view!!.onProgress()
                        }
                        state.error?.let {
                            LogUtil.e(it)
                            view!!.onError(it)
                        }

                        state.scores?.let {
                            view!!.onScoresLoaded(it)
                        }

                    },
                    Consumer<Throwable> {
                        // This handles errors not already turned into an error State; the
                        // subscription ends afterwards.
                        LogUtil.e(it)
                        view!!.onError(it)
                    }
                )
        )
    }

}
