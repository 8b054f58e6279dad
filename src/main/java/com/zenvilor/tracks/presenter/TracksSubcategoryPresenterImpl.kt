/*
 * Loads the subcategories of one category for the view. Each requested category id goes into a
 * relay, and a reactive chain combines the current user, the matching category and that category's
 * subcategories into a `State`. Each `State` is turned into a progress, error or loaded callback
 * on the main thread. `onCreate` must run before `getSubcategories`, because `getState` swaps in a
 * new relay, and ids accepted into the old one are never loaded.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.Category
import com.zenvilor.tracks.model.Subcategory
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksSubcategoryView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TracksSubcategoryPresenterImpl @Inject constructor(
        private val userModel: UserModel,
        private val trackModel: TrackModel
) : RxPresenter<TracksSubcategoryView>(), TracksSubcategoryPresenter {

    /**
     * A `BehaviorRelay` replays its latest id to a new subscriber, so a request made before the
     * chain subscribes is still picked up.
     */
    private var eventRelay = BehaviorRelay.create<Event.Category>()

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    /**
     * Sending the same id again emits it again, and `switchMap` then restarts that category's
     * loading from the progress state.
     */
    override fun getSubcategories(categoryId: String) {
        eventRelay.accept(Event.Category(categoryId))
    }

    /**
     * Builds the single long-lived subscription, which `addDisposable` keeps until the presenter
     * disposes it.
     */
    private fun getState() {
        // The chain below subscribes to this new relay, so it must be created before `eventRelay`
        // is read.
        eventRelay = BehaviorRelay.create()
        // switchMap drops the earlier category's stream when a new one arrives.
        // combineLatest emits only after user, category and subcategories have each emitted, and
        // the progress state always comes first. A category id missing from the list makes !!
        // throw, which onErrorReturn turns into an error state that ends that stream.
        addDisposable(
                eventRelay
                        .switchMap { event ->
                            Observable.combineLatest(userModel.changes(),
                                    trackModel.getCategories().map { categories -> categories.find { it.id == event.categoryId }!! },
                                    trackModel.getSubcategoriesWithTracks(event.categoryId),
                                    { user, category, subcategories ->
                                        State(
                                                user = user,
                                                category = category,
                                                subcategories = subcategories
                                        )
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .startWithItem(State(progress = true))
                                    .onErrorReturn { State(error = it) }
                        }
                        .compose(waitViewLatest())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { state ->
                                    if (state.progress) {
                                        // Each `State` fills only one case: progress alone, error
                                        // alone, or user, category and subcategories together. So
                                        // one branch runs per emission.
                                        view.onProgress()
                                    }
                                    state.error?.let { error ->
                                        LogUtil.e(error)
                                        view.onError(error)
                                    }
                                    // All three must be non-null, and only the combined state from
                                    // `combineLatest` sets them.
                                    if (state.user != null && state.category != null && state.subcategories != null) {
                                        view.onSubcategoriesLoaded(state.user, state.category, state.subcategories)
                                    }
                                },
                                { error -> LogUtil.e(error) }
                        )
        )
    }

    sealed class Event {
        data class Category(
                val categoryId: String
        ) : Event()
    }

    /**
     * The default values let each case set only its own fields and leave the rest null or false.
     */
    data class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val user: User? = null,
            val category: Category? = null,
            val subcategories: List<Subcategory>? = null
    )

}
