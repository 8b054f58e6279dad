/*
 * Drives the work assessment quiz screen by turning events from a relay into State objects that
 * the view renders. Creating the presenter subscribes once. The relay's default Idle event starts
 * loading the questions and the current user, while sendAnswers pushes a Complete event that
 * submits the answers. Each event's work runs on the IO scheduler, and the resulting states reach
 * the view on the Android main thread.
 */
package com.zenvilor.workassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.workassessment.model.Question
import com.zenvilor.workassessment.model.WorkAssessmentModel2
import com.zenvilor.workassessment.view.WorkAssessmentQuizView
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

internal class WorkAssessmentQuizPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val assessmentModel: WorkAssessmentModel2
) : RxPresenter<WorkAssessmentQuizView?>(),
    WorkAssessmentQuizPresenter {

    /**
     * Each State built by this presenter sets one aspect, either progress, error, completion, or
     * the user with questions, and leaves the rest at their defaults; this presenter never sets
     * canceled.
     */
    class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val canceled: Boolean = false,
        val completed: Boolean = false,
        val questions: List<Question>? = null
    )

    sealed class Event {
        class Idle : Event()
        class Complete(val answers: Map<Int, Int>) : Event()
    }

    /**
     * It is seeded with Idle, so the first subscription starts loading at once; as a BehaviorRelay
     * it replays the latest event to a new subscriber.
     */
    private val eventRelay: BehaviorRelay<Event> = BehaviorRelay.createDefault(Event.Idle())

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    /**
     * The answers pass through unchanged as the Complete payload. Each call starts its own
     * submission, and because the complete transformer uses flatMap, overlapping calls run at the
     * same time.
     */
    override fun sendAnswers(answers: Map<Int, Int>) {
        eventRelay.accept(Event.Complete(answers))
    }

    private fun getState() {
        // publish shares one relay subscription between both type-filtered branches, so each event
        // reaches only the transformer for its type, and their outputs merge into one State
        // stream.
        addDisposable(
            eventRelay
                .publish { events ->
                    Observable.merge(
                        events
                            .ofType(Event.Idle::class.java)
                            .compose(idleTransformer),
                        events
                            .ofType(Event.Complete::class.java)
                            .compose(completeTransformer),
                    )
                }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError)
        )
    }

    /**
     * The checks are independent rather than exclusive, so a State with several fields set would
     * fire several view callbacks in this order; view!! throws if no view is attached when a state
     * arrives.
     */
    private val onNext = Consumer<State> { state ->
        state.error?.let {
            LogUtil.e(it)
            view!!.onError(it)
        }
        if (state.progress) {
            view!!.onProgress()
        }

        if (state.completed) {
            view!!.onCompleted()
        }

        // Both values must be present; progress and error states leave them null and so skip this
        // call.
        if (state.user != null && state.questions != null) {
            view!!.onAssessmentLoaded(state.user, state.questions)
        }

    }

    /**
     * This handles errors not already turned into an error State; after it runs the subscription
     * has ended, and later events are ignored.
     */
    private val onError = Consumer<Throwable> {
        LogUtil.e(it)
        view!!.onError(it)
    }

    private val idleTransformer =
        ObservableTransformer<Event.Idle, State> { events ->
            events
                .flatMap {
                    // combineLatest emits only once both sources have a value. firstOrError takes
                    // the user's first change and fails if changes() completes without emitting,
                    // which becomes an error State below.
                    Observable.combineLatest(
                        assessmentModel.getQuestions().toObservable(),
                        userModel.changes().firstOrError().toObservable()
                    ) { questions, user ->
                        State(user = user, questions = questions)
                    }
                        .startWithItem(State(progress = true))
                        .onErrorReturn {
                            // Turning the failure into a State inside flatMap keeps the outer
                            // event stream alive, so later events are still handled.
                            State(error = it)
                        }
                        .subscribeOn(Schedulers.io())
                }
        }

    private val completeTransformer =
        ObservableTransformer<Event.Complete, State> { events ->
            events
                .flatMap { event ->
                    assessmentModel.sendAnswers(event.answers).toObservable()
                        .map {
                            // The value the submission emits is discarded; only the fact that it
                            // emitted marks completion.
                            State(completed = true)
                        }
                        .startWithItem(State(progress = true))
                        .onErrorReturn {
                            // A failed submission shows as an error State, and the stream still
                            // accepts another sendAnswers.
                            State(error = it)
                        }
                        .subscribeOn(Schedulers.io())
                }
        }


}
