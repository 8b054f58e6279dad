/*
 * Turns view requests for one track screen into a stream of screen states that is handled on the
 * main thread. Each request method pushes an event into a relay. getState, started from onCreate,
 * splits the relay by event type, runs each type through its own transformer on the io scheduler
 * and merges the resulting states. Each transformer emits a progress state first and maps failures
 * to an error state, so one failed request does not end the merged stream.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.CurrentTrack
import com.zenvilor.tracks.model.TrackDetail
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksDetailView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TracksDetailPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel
) : RxPresenter<TracksDetailView>(), TracksDetailPresenter {

    /**
     * Keeps the latest event and replays it to a new subscriber, so a request made before getState
     * subscribes is still handled.
     */
    private val eventRelay = BehaviorRelay.create<TracksDetailEvent>()

    // The congrats modal is offered only on the first completion handled by this presenter
    private var congratsModalDisplayed = false

    /**
     * Used only as the error handler of the merged state stream; errors inside a request are
     * already turned into error states by the transformers.
     */
    private val onErrorAction = Consumer<Throwable> {
        LogUtil.e(it)
        view.onError(it)
    }

    /**
     * Checks flags in a fixed order and calls one view method, so the first matching flag wins; a
     * state that matches no branch is ignored.
     */
    private val onNextStateAction = Consumer<TracksDetailState> {
        when {
            it.progress -> view.onProgress()
            it.error != null -> view.onError(it.error)
            it.trackStarted -> view.onTrackStarted()
            it.trackCompleted -> {
                // The flag is set after any completion, whether abandoned or not: if the first
                // call abandons and a later one completes with a medal, the second call passes
                // false.
                view.onTrackCompleted(it.medalTaken && !congratsModalDisplayed)
                congratsModalDisplayed = true
            }
            it.detail != null && it.user != null && view != null -> {
                view.onTrackDetailLoaded(it.user, it.detail, it.currentTrack)
            }
        }
    }

    private val getTrackTransformer =
        ObservableTransformer<TracksDetailEvent.GetTrack, TracksDetailState> { shared ->
            shared.flatMap {
                // combineLatest emits nothing until all three sources have emitted, then a new
                // success state whenever any of them emits again, so the screen reloads on user or
                // current-track changes.
                Observable.combineLatest<User, TrackDetail, CurrentTrack, TracksDetailState>(
                    userModel.changes(),
                    trackModel.getTrack(it.trackId),
                    trackModel.getCurrentTrack(),
                    Function3 { user, detail, currentTrack ->
                        TracksDetailState.success(user, detail, currentTrack)
                    }
                )
                    .startWithItem(TracksDetailState.progress())
                    .onErrorReturn { TracksDetailState.error(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    private val starPartTransformer =
        ObservableTransformer<TracksDetailEvent.StartPart, TracksDetailState> { shared ->
            shared.flatMap {
                // Starts the challenge found for the given track and part, and maps the result to
                // a started state.
                trackModel.getNextChallenge(it.trackId, it.part)
                    .flatMap {
                        trackModel.startChallenge(it.id)
                    }
                    .map { TracksDetailState.started() }
                    .startWithItem(TracksDetailState.progress())
                    .onErrorReturn {
                        LogUtil.e(it)
                        TracksDetailState.error(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    private val completePartTransformer =
        ObservableTransformer<TracksDetailEvent.CompletePart, TracksDetailState> { shared ->
            shared.flatMap { event ->
                val single = when (!event.takeMedal) {
                    true -> trackModel.abandonChallenge(event.challengeId)
                    else -> trackModel.completeChallenge(event.challengeId)
                }
                single
                    .map { TracksDetailState.completed(event.takeMedal) }
                    .startWithItem(TracksDetailState.progress())
                    .onErrorReturn {
                        LogUtil.e(it)
                        TracksDetailState.error(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)

        // Builds and subscribes the state pipeline, which the request methods then feed through
        // the relay.
        getState()
    }

    override fun getTrack(trackId: Any) {
        this.eventRelay.accept(TracksDetailEvent.GetTrack(trackId))
    }

    override fun startTrack(trackId: Int, part: Int) {
        this.eventRelay.accept(TracksDetailEvent.StartPart(trackId, part))
    }

    override fun abandonTrackPart(challengeId: Int) {
        this.eventRelay.accept(TracksDetailEvent.CompletePart(challengeId, false))
    }

    override fun completeTrackPart(challengeId: Int) {
        this.eventRelay.accept(TracksDetailEvent.CompletePart(challengeId, true))
    }

    private fun getState() {
        val stateSubscription = this.eventRelay
            .publish {
                Observable.merge(
                    it.ofType(TracksDetailEvent.GetTrack::class.java).compose(getTrackTransformer),
                    it.ofType(TracksDetailEvent.StartPart::class.java).compose(starPartTransformer),
                    it.ofType(TracksDetailEvent.CompletePart::class.java)
                        .compose(completePartTransformer)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe(onNextStateAction, onErrorAction)
        addDisposable(stateSubscription)
    }
}
