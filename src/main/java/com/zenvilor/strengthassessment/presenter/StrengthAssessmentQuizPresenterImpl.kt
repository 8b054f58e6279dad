/*
 * Drives the strength assessment quiz screen. Events pushed into a behavior relay are split by
 * type, and each type's transformer turns them into a stream of State values. These streams are
 * merged into one subscription that calls the view on the main thread. The relay starts out
 * holding a Start event, so subscribing in onCreate loads the user and questions at once. Later,
 * sendAnswers feeds a Complete event through the same pipeline.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.strengthassessment.model.Question
import com.zenvilor.strengthassessment.model.StrengthAssessmentModel
import com.zenvilor.strengthassessment.view.StrengthAssessmentQuizView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StrengthAssessmentQuizPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val strengthModel: StrengthAssessmentModel
) : RxPresenter<StrengthAssessmentQuizView>(), StrengthAssessmentQuizPresenter {

    /**
     * Holds only the latest event and replays it to a new subscriber, so the Start default is what
     * the subscription made in onCreate sees first.
     */
    private val eventRelay = BehaviorRelay.createDefault<Event>(Event.Start())

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    /**
     * The subscription from onCreate must exist first: a Complete accepted earlier would replace
     * the default Start in the relay, and the questions would never load.
     */
    override fun sendAnswers(answers: Map<Int, Int>) {
        eventRelay.accept(Event.Complete(answers))
    }

    private val startTransformer =
        ObservableTransformer<Event.Start, State> { events ->
            events.flatMap {
                // Only the first user emitted is paired with the questions, and a progress state
                // is emitted before that pair. A failure becomes an error state inside flatMap, so
                // the outer event stream stays subscribed for later events.
                Observable.combineLatest(
                    userModel.changes().firstOrError().toObservable(),
                    strengthModel.questions.toObservable()
                ) { user, questions -> State(user = user, questions = questions) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
                    .subscribeOn(Schedulers.io())
            }
        }

    private val completeTransformer = ObservableTransformer<Event.Complete, State> {
        // Each item userModel.user emits after the answers are sent becomes a complete state;
        // errors are turned into states here too, so one failed submit does not end the pipeline.
        it.flatMap { event ->
            strengthModel.sendAnswers(event.answers)
                .flatMapObservable { userModel.user }
                .map { State(complete = true) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    private fun getState() {
        // publish shares one relay subscription between both ofType branches, so each event
        // reaches only the transformer for its own type.
        addDisposable(
            eventRelay.publish { events ->
                Observable.merge(
                    events.ofType(Event.Start::class.java).compose(startTransformer),
                    events.ofType(Event.Complete::class.java).compose(completeTransformer)
                )
            }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The checks are independent: State(progress = true) triggers only onProgress,
                    // while onAssessmentLoaded runs only when user and questions are both
                    // non-null.
                    if (it.progress) view.onProgress()
                    if (it.error != null) {
                        LogUtil.e(it.error)
                        view.onError(it.error)
                    }
                    // complete is nullable, so it is compared with true rather than tested
                    // directly.
                    if (it.complete == true) view.onComplete()
                    if (it.user != null && it.questions != null) {
                        view.onAssessmentLoaded(it.user, it.questions)
                    }
                }, {
                    LogUtil.e(it)
                    view.onError(it)
                })
        )
    }

    sealed class Event {
        class Start : Event()
        class Complete(val answers: Map<Int, Int>) : Event()
    }

    /**
     * A state differs from the defaults only in the fields it sets; for example, the loaded state
     * carries user and questions with progress left false.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val complete: Boolean? = null,
        val questions: List<Question>? = null
    )
}
