/*
 * Drives the strength assessment retake screen by turning user actions into a stream of State
 * objects that the view renders. Resume and share calls push events into one relay, which getState
 * subscribes to once, in onCreate. The relay's events are split by type, each type is mapped to
 * States by its own transformer, and the results are merged back into one stream. Every State sets
 * a single field, and the subscriber calls the view method for each field that is set.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.social.model.Share
import com.zenvilor.social.model.ShareModel
import com.zenvilor.social.model.ShareResult
import com.zenvilor.strengthassessment.model.StrengthAssessmentModel
import com.zenvilor.strengthassessment.view.StrengthAssessmentRetakeView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StrengthAssessmentRetakePresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val shareModel: ShareModel,
    private val strengthModel: StrengthAssessmentModel,
) : RxPresenter<StrengthAssessmentRetakeView>(), StrengthAssessmentRetakePresenter {

//region Types
    sealed class Event {

        /**
         * Pushed on each resume; it restarts loading of the user.
         */
        class Idle : Event()

        /**
         * Carries the origin of the share, which is passed on to createShare.
         */
        class ShareReport(val source: Share.Source) : Event()
    }

    /**
     * Every State built here sets exactly one field, so the renderer can treat the fields as
     * independent signals.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val shareResult: ShareResult? = null,
    )
//endregion

    private val eventRelay: BehaviorRelay<Event> = BehaviorRelay.create()

    private val idleTransformer = ObservableTransformer<Event.Idle, State> {
        /**
         * Errors become a State instead of terminating, so the merged stream stays alive for later
         * events. switchMap drops the earlier user stream when a new Idle arrives.
         */
        it.switchMap {
            // The progress State comes first, so the view shows loading before the first user
            // arrives.
            userModel.changes()
                .map<State> { user -> State(user = user) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    private val shareTransformer = ObservableTransformer<Event.ShareReport, State> {
        // flatMap, not switchMap, lets overlapping share requests each finish and emit progress,
        // then a result or an error. The user id is read only once the image URL resolves.
        it.flatMap { event ->
            strengthModel.imageUrl.flatMapObservable { imageUrl ->
                shareModel.createShare(
                    userModel.getUserId(),
                    null,
                    imageUrl,
                    Share.Type.STRENGTHS,
                    event.source,
                )
            }.map<State> { result -> State(shareResult = result) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes the pipeline once per creation; later events reuse this subscription.
        getState()
    }

    override fun onResume() {
        super.onResume()
        // Each resume sends a fresh Idle, and through switchMap it replaces the previous user
        // stream.
        eventRelay.accept(Event.Idle())
    }

    override fun share(source: Share.Source) {
        eventRelay.accept(Event.ShareReport(source))
    }

    private fun getState() {
        addDisposable(
            eventRelay.publish {
                // publish shares one relay subscription between both ofType branches, so each
                // event is routed to exactly one transformer.
                Observable.merge(
                    it.ofType(Event.Idle::class.java)
                        .compose(idleTransformer),
                    it.ofType(Event.ShareReport::class.java)
                        .compose(shareTransformer),
                )
            }.compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // The checks are not exclusive, so a State is offered to every matching view
                    // callback.
                    if (it.progress) {
                        view.onProgress()
                    }

                    if (it.error != null) {
                        LogUtil.e(it.error)
                        view.onError(it.error)
                    }

                    if (it.user != null) {
                        view.onUserLoaded(it.user)
                    }

                    if (it.shareResult != null) {
                        view.onReportShared(it.shareResult)
                    }

                }, {
                    // Reached only for failures outside the transformers, because they already
                    // turn their errors into States; after this the stream ends.
                    LogUtil.e(it)
                    view.onError(it)
                })
        )
    }
}
