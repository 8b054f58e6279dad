/*
 * Drives the happiness assessment quiz screen by turning actions into events on a relay. Each
 * event type has its own transformer that turns it into a stream of State objects, and those
 * states reach the view as callbacks on the main thread. The initial Idle event loads the user and
 * the assessment, and a Complete event submits the answers.
 */
package com.zenvilor.happinessassessment.presenter

import com.zenvilor.happinessassessment.model.Assessment
import com.zenvilor.happinessassessment.model.HappinessAssessmentModel
import com.zenvilor.happinessassessment.view.HappinessAssessmentQuizView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HappinessAssessmentQuizPresenterImpl @Inject
constructor(
        private val userModel: UserModel,
        private val happinessModel: HappinessAssessmentModel
) : RxPresenter<HappinessAssessmentQuizView>(), HappinessAssessmentQuizPresenter {

    sealed class Event {
        class Idle : Event()
        class Complete(val answers: Map<Int, Int>) : Event()
    }

    // Holds one snapshot for the view, and every field defaults to off or null, so each emitted
    // State sets only what its step reports.
    class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val user: User? = null,
            val canceled: Boolean = false,
            val completed: Boolean = false,
            val assessment: Assessment? = null
    )


    // Starts with Idle, so the subscription made in getState replays it and starts the load. If a
    // Complete were accepted before that subscription, Complete would be the value replayed, and
    // no load would run.
    private val eventRelay: BehaviorRelay<Event> = BehaviorRelay.createDefault(Event.Idle())
    // Each field is checked on its own, so one State can fire several callbacks in this order:
    // error, progress, canceled, completed, user, assessment.
    private val onNext = Consumer<State> { state ->
        if (state.error != null) {
            LogUtil.e(state.error)
            view.onError(state.error)
        }
        if (state.progress)
            view.onProgress()
        if (state.canceled)
            view.onCanceled()
        if (state.completed)
            view.onCompleted()
        if (state.user != null)
            view.onUserLoaded(state.user)
        if (state.assessment != null)
            view.onAssessmentLoaded(state.assessment)
    }

    // Reached only by errors that get past the per-event onErrorReturn handlers.
    private val onError = Consumer<Throwable> { e ->
        LogUtil.e(e)
        view.onError(e)
    }

    // Only the first user is taken and combined with each assessment emission, so two assessment
    // emissions yield two states sharing that user. A progress state comes first, and a failure
    // becomes a final error state rather than ending the stream.
    private val idleTransformer = ObservableTransformer<Event.Idle, State> { eventUpstream ->
        eventUpstream.flatMap { _ ->
            Observable.combineLatest(userModel.changes().firstOrError().toObservable(), happinessModel.getAssessment()) { user, assessment ->
                State(user = user, assessment = assessment)
            }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { e -> State(error = e) }
                    .subscribeOn(Schedulers.io())}
    }

    // Each item from sendAnswers becomes a completed state, and flatMap lets submissions overlap,
    // so their states can interleave.
    private val completeTransformer = ObservableTransformer<Event.Complete, State> { eventUpstream ->
        eventUpstream.flatMap { complete ->
            happinessModel.sendAnswers(complete.answers)
                    .map<State> { State(completed = true) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { e -> State(error = e) }
                    .subscribeOn(Schedulers.io())
        }
    }

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun sendAnswers(answers: Map<Int, Int>) {
        eventRelay.accept(Event.Complete(answers))
    }

    // Routes each event type through its transformer and delivers the resulting states to the view.
    private fun getState() {
        // publish shares one relay subscription between both ofType branches, so each event goes
        // to exactly one transformer.
        addDisposable(
                eventRelay.publish { events ->
                    Observable.merge(
                            events.ofType(Event.Idle::class.java).compose(idleTransformer),
                            events.ofType(Event.Complete::class.java).compose(completeTransformer)
                    )
                }.compose<State>(waitViewLatest())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onNext, onError)
        )
    }


}
