/*
 * Shows a directory of coaches. On creation it builds one reactive chain: it loads the expertise
 * areas, then the user's engaged coaches, and then fetches a page of coaches each time the
 * pagination relay emits. Every result is merged into a single Coaches state. getPage and
 * setCategory drive further loads only by pushing new values into that relay. A Progress state is
 * emitted first, and any upstream error turns into a final Error state. States are delivered to
 * the view on the main thread.
 */
package com.zenvilor.coaching.presenter

import com.zenvilor.coaching.model.CoachingModel
import com.zenvilor.coaching.view.CoachDirectoryView
import com.zenvilor.coaching.widget.CoachItem
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.Coach
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CoachDirectoryPresenterImpl @Inject constructor(
    val coachingModel: CoachingModel,
    val coachTransformer: CoachTransformer
) : RxPresenter<CoachDirectoryView>(), CoachDirectoryPresenter {

    /**
     * Starts the directory chain after the base setup, so each creation subscribes once.
     */
    override fun onCreate(bundle: PresenterBundle) {
        super.onCreate(bundle)
        getDirectoryState()
    }

    /**
     * Category 0 means all coaches and 1 means the user's own coaches. From 2 upward it indexes
     * the expertise list at category minus 2.
     */
    private data class Pagination(val page: Int, val category: Int)

    /**
     * Stays empty until getDirectoryState seeds it, so getPage and setCategory do nothing before
     * onCreate. It replays its latest value to the chain.
     */
    private val paginationRelay = BehaviorRelay.create<Pagination>()

    override fun getPage() {
        /**
         * Advances the page and keeps the category. For example, (3, 4) becomes (4, 4). The chain
         * then fetches page 4 for that category.
         */
        paginationRelay.value?.page?.inc()?.let {
            paginationRelay.accept(Pagination(it,
                    paginationRelay.value!!.category))
        }
    }

    override fun setCategory(category: Int) {
        // Switching category always restarts at page 1. The current value is only used to skip the
        // call when nothing has been seeded yet.
        paginationRelay.value?.let { paginationRelay.accept(Pagination(1, category)) }
    }

    private fun getDirectoryState() {
        // Seeded before subscribing, so the first fetch is page 1 of all coaches.
        paginationRelay.accept(Pagination(1, 0))
        addDisposable(
                getExpertiseAreas()
                        .map { categories ->
                            CoachDirectoryState.Coaches(categories = categories)
                        }
                        .flatMap(
                                { getMyActiveCoaches() },
                                { coaches, activeCoaches ->
                                    coaches.copy(activeCoaches = activeCoaches)
                                })
                        .flatMap(
                                { paginationRelay },
                                { coaches, pair ->
                                    coaches.copy(page = pair.page, category = pair.category)
                                })
                        .flatMap(
                                { coaches ->
                                    // 0 = all coaches, 1 = own coaches, otherwise an expertise area offset by 2
                                    when {
                                        // A null filter asks the model for unfiltered coaches. In
                                        // the else branch, category 3 would pass categories[1] as
                                        // the filter.
                                        coaches.category == 0 -> getCoaches(page = coaches.page, filter = null)
                                        coaches.category == 1 -> {
                                            getCoaches(
                                                    page = coaches.page,
                                                    filter = "My Coaches"
                                            )
                                        }
                                        else -> getCoaches(
                                                page = coaches.page,
                                                filter = coaches.categories[coaches.category - 2]
                                        )
                                    }
                                },
                                { coaches, pair ->
                                    coaches.copy(availableCoaches = pair)
                                })
                        .startWithItem(CoachDirectoryState.Progress())
                        .onErrorReturn { CoachDirectoryState.Error(it) }
                        .compose(waitViewLatest())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Routes each state to the matching view callbacks.
                                    when (it) {
                                        is CoachDirectoryState.Error -> {
                                            view.onError(it.error)
                                            LogUtil.e(javaClass.simpleName, it.error)
                                        }
                                        is CoachDirectoryState.Progress -> view.onProgress()
                                        is CoachDirectoryState.Coaches -> {
                                            view.onMyCoachesLoaded(it.activeCoaches)
                                            view.onExpertiseAreasLoaded(it.categories, it.category)
                                            // The second argument is true only for page 1, which
                                            // marks a first page rather than a later one.
                                            view.onCoachesLoaded(it.availableCoaches, it.page == 1)
                                        }
                                    }
                                }, {
                            // Only errors that escape onErrorReturn reach this handler, for
                            // example ones thrown inside the view callbacks.
                            LogUtil.e(javaClass.simpleName, it)
                        }))
    }

    private fun getCoaches(
            page: Int?,
            filter: String?
    ): Observable<List<CoachItem>> =
            coachingModel.getCoaches(page, filter)
                    .flatMap {
                        // Maps each model coach through the transformer and collects the results
                        // into one list. An empty input gives an empty list.
                        Observable.fromIterable(it)
                                .map(coachTransformer::transformFrom)
                                .toList()
                                .toObservable()
                    }

    private fun getMyActiveCoaches(): Observable<List<CoachItem>> =
            coachingModel.myCoaches
                    .flatMap {
                        // Keeps only users whose coach status is ENGAGED. A user with no coach
                        // fails the comparison and is dropped.
                        Observable.fromIterable(it)
                                .filter { user -> user.coach()?.status() == Coach.Status.ENGAGED }
                                .map(coachTransformer::transformFrom).toList().toObservable()
                    }

    private fun getExpertiseAreas(): Observable<List<String>> =
            coachingModel.expertiseAreas
}
