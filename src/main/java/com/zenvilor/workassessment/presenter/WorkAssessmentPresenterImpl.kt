/*
 * Runs the work assessment screen by turning events into view states. A relay seeded with Start
 * feeds the pipeline built in getState: Start loads the user and Cancel dismisses the assessment.
 * Each branch emits a progress state before its result or error state. The view receives these
 * states on the main thread.
 */
package com.zenvilor.workassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.workassessment.model.WorkAssessmentModel2
import com.zenvilor.workassessment.view.WorkAssessmentView
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class WorkAssessmentPresenterImpl @Inject constructor(private val userModel: UserModel,
                                                      private val assessmentModel: WorkAssessmentModel2) : RxPresenter<WorkAssessmentView>(), WorkAssessmentPresenter {

    /**
     * The default Start reaches the pipeline as soon as getState subscribes, so loading needs no
     * separate call.
     */
    private val eventRelay = BehaviorRelay.createDefault<Event>(Event.Start())

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            getState()
        }
    }

    override fun cancel() {
        eventRelay.accept(Event.Cancel())
    }

    /**
     * Example: Start yields State(progress = true) and then State(user = u) for the first user
     * emitted. An empty stream or a failed load yields State(error = e) instead of ending the
     * pipeline.
     */
    private val startTransformer = ObservableTransformer<Event.Start, State> { events ->
        events.flatMap {
            userModel.changes().firstOrError().toObservable()
                    .map { State(user = it) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * flatMap handles each Cancel on its own, so two quick cancel() calls both dismiss the
     * assessment.
     */
    private val cancelTransformer = ObservableTransformer<Event.Cancel, State> { events ->
        events.flatMap {
            assessmentModel.dismissAssessment().toObservable()
                    .map { State(canceled = true) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    private fun getState() {
        // publish shares one relay subscription between both ofType branches, so each event
        // reaches exactly one transformer.
        addDisposable(eventRelay.publish { shared ->
            Observable.merge(
                    shared.ofType(Event.Start::class.java).compose(startTransformer),
                    shared.ofType(Event.Cancel::class.java).compose(cancelTransformer)
            )
        }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    if (state.progress) {
                        view.onProgress()
                    }
                    // The checks are independent, but the transformers only build States with a
                    // single field set.
                    state.error?.let { error ->
                        LogUtil.e(error)
                        view.onError(error)
                    }
                    if (state.canceled) {
                        view.onCanceled()
                    }
                    state.user?.let(view::onUserLoaded)
                }, LogUtil::e))
    }

    /**
     * The private constructor limits subclasses to the nested Cancel and Start, which ofType tells
     * apart.
     */
    abstract class Event private constructor() {

        class Cancel : Event()

        class Start : Event()

    }

    data class State(val user: User? = null,
                     val canceled: Boolean = false,
                     val error: Throwable? = null,
                     val progress: Boolean = false)

}
