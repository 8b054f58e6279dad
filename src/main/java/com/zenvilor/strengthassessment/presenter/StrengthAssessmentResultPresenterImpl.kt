/*
 * Drives the strength assessment result screen by turning user actions into view states. onResume
 * and share push Idle and ShareReport events into one relay. getState, subscribed once from
 * onCreate, sends each event kind through its own transformer, merges the resulting State streams
 * and hands them to the view on the main thread. Each load emits a progress State first, then a
 * data or error State.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.social.model.Share
import com.zenvilor.social.model.ShareModel
import com.zenvilor.social.model.ShareResult
import com.zenvilor.strengthassessment.model.StrengthAssessmentModel
import com.zenvilor.strengthassessment.view.StrengthAssessmentResultView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class StrengthAssessmentResultPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val shareModel: ShareModel,
    private val strengthModel: StrengthAssessmentModel
) : RxPresenter<StrengthAssessmentResultView>(), StrengthAssessmentResultPresenter {
    /**
     * Replays the latest event to each new subscriber and never terminates, so the chain in
     * getState ends only when it is disposed.
     */
    private val eventRelay = BehaviorRelay.create<Event>()

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the user; switchMap ends the user stream started on the previous
        // resume.
        eventRelay.accept(Event.Idle())
    }

    override fun share(source: Share.Source) {
        eventRelay.accept(Event.ShareReport(source))
    }

    private fun getState() {
        addDisposable(
            eventRelay.publish { shared ->
                Observable.merge(
                    shared.ofType(Event.Idle::class.java).compose(idleTransformer),
                    shared.ofType(Event.ShareReport::class.java).compose(shareTransformer),
                )
            }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        if (state.progress) view.onProgress()
                        // Fields are checked independently, so a State carrying both an error and
                        // a user would call onError and then onUserLoaded.
                        state.error?.let {
                            LogUtil.e(it)
                            view.onError(it)
                        }
                        state.user?.let {
                            view.onUserLoaded(it)
                        }
                        state.shareResult?.let {
                            view.onReportShared(it)
                        }
                    },
                    { error ->
                        LogUtil.e(error)
                        // Reached only for failures outside the onErrorReturn handlers; afterwards
                        // the subscription is finished and later events update nothing.
                        view.onError(error)
                    }
                )
        )
    }

    private val idleTransformer = ObservableTransformer<Event.Idle, State> { events ->
        events.switchMap {
            // Every emission of changes becomes a user State until the next Idle replaces this
            // stream.
            userModel.changes()
                .map { State(user = it) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    private val shareTransformer = ObservableTransformer<Event.ShareReport, State> { events ->
        events.flatMap { event ->
            strengthModel.imageUrl
                .flatMapObservable {
                    // The image URL is resolved before the share is created; a failure in either
                    // becomes an error State.
                    shareModel.createShare(
                        userModel.getUserId(),
                        null,
                        it,
                        Share.Type.STRENGTHS,
                        event.source
                    )
                }
                .map { State(shareResult = it) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    sealed class Event {
        class Idle : Event()
        class ShareReport(val source: Share.Source) : Event()
    }

    /**
     * With all defaults empty, a State names only what it reports, e.g. State(user = u) leaves
     * progress false and error null.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val shareResult: ShareResult? = null
    )
}
