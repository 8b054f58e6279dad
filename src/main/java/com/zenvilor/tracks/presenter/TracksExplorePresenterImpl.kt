/*
 * Loads the tracks explore screen by combining the current user, an assessment dialog and four
 * track lists into one State, then passes each State to the view. A BehaviorRelay seeded with
 * Event.Idle starts a load as soon as onCreate subscribes to it, and refresh pushes another Idle
 * to start a new load. Each load first emits a progress State. It then emits a data State once
 * every source has emitted, or a single error State if any source fails.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.Category
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.tracks.model.TrackAssessmentModel
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksExploreView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TracksExplorePresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel,
    private val trackAssessmentModel: TrackAssessmentModel
) :
    RxPresenter<TracksExploreView>(), TracksExplorePresenter {

    /**
     * Because the relay is seeded with a default value, the subscription made in getState triggers
     * the first load without any call to refresh.
     */
    private val eventRelay: BehaviorRelay<Event.Idle> = BehaviorRelay.createDefault(Event.Idle())

    private val onNext: Consumer<State> = Consumer {
        if (it.error != null) {
            LogUtil.e(it.error)
            view.onError(it.error)
        }
        if (it.progress) {
            view.onProgress()
        }
        // Data reaches the view only when the user and all four lists are present. The dialog is
        // passed on even when it is null.
        if (it.user != null &&
            it.categories != null &&
            it.free != null &&
            it.featured != null &&
            it.recommended != null
        ) {
            view.onDataLoaded(it.user, it.dialog, it.categories, it.free, it.featured, it.recommended)
        }
    }

    private val onError: Consumer<Throwable> = Consumer {
        LogUtil.e(it)
    }

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun refresh() = eventRelay.accept(Event.Idle())

    private fun getState() {
        addDisposable(
            eventRelay
                .flatMap {
                    Observable.combineLatest(
                        arrayListOf(
                            userModel.changes().firstOrError().toObservable(),
                            trackAssessmentModel.getDialog().toObservable(),
                            trackModel.getCategories(),
                            trackModel.getFreeTracks(),
                            trackModel.getFeaturedTracks(),
                            trackModel.getRecommendedTracks(false)
                        )
                    ) {
                        // These indexes must match the order of the sources listed above. If the
                        // sources are reordered without updating the casts, the result is a
                        // ClassCastException, or the same-typed track lists end up silently in the
                        // wrong fields.
                        State(
                            user = it[0] as User?,
                            dialog = it[1] as Dialog?,
                            categories = it[2] as List<Category>?,
                            free = it[3] as List<TrackData>?,
                            featured = it[4] as List<TrackData>?,
                            recommended = it[5] as List<TrackData>?
                        )
                    }
                        .startWithItem(State(progress = true))
                        .onErrorReturn {
                            // An error ends only this inner load. The relay subscription stays
                            // alive, so a later refresh can try again.
                            State(error = it)
                        }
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
        val categories: List<Category>? = null,
        val free: List<TrackData>? = null,
        val featured: List<TrackData>? = null,
        val recommended: List<TrackData>? = null
    )

    sealed class Event {
        class Idle : Event()
    }
}
