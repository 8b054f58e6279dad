/*
 * Turns search requests into view callbacks. search pushes an Event onto a BehaviorRelay.
 * getState, called from onCreate, subscribes a pipeline that splits events by type, maps each type
 * through its transformer into State values and delivers them on the main thread. A search first
 * yields a progress State, then States combining the user and the results. Completion events are
 * throttled and yield completion States. Errors inside a search become an error State instead of
 * ending the stream.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.SearchCompletion
import com.zenvilor.tracks.model.SearchResult
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.tracks.view.TracksSearchView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TracksSearchPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val trackModel: TrackModel
) : RxPresenter<TracksSearchView>(), TracksSearchPresenter {

    private var eventRelay = BehaviorRelay.create<Event>()

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun search(query: String, categoryId: String?, subcategoryId: String?) {
        eventRelay.accept(Event.Search(query, categoryId, subcategoryId))
    }

    private fun getState() {
        // A new relay replaces the existing one, so the pipeline below starts from an empty relay
        // and earlier events are not replayed into it.
        eventRelay = BehaviorRelay.create()
        addDisposable(
            eventRelay
                .publish { events ->
                    Observable.merge(
                        events.ofType(Event.Search::class.java).compose(searchTransformer),
                        events.ofType(Event.Completion::class.java).compose(completionTransformer)
                    )
                }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The checks are independent because each State fills only some fields; a
                    // State with user and result but no progress triggers only onSearchComplete.
                    if (it.progress) view.onProgress()
                    if (it.error != null) {
                        LogUtil.e(it.error)
                        view.onError(it.error)
                    }
                    if (it.completion != null) view.onCompletionReady(it.completion)
                    if (it.user != null && it.result != null) view.onSearchComplete(it.user, it.result)
                }, {
                    LogUtil.e(it)
                    view.onError(it)
                })
        )
    }

    private val searchTransformer = ObservableTransformer<Event.Search, State> {
        // switchMap drops the running search when a new event arrives, so results for an older
        // query never reach the view.
        it.switchMap { event ->
            Observable.combineLatest(
                userModel.changes(),
                trackModel.search(event.query, event.categoryId, event.subcategoryId)
            ) { user, results ->
                State(user = user, result = results)
            }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    private val completionTransformer = ObservableTransformer<Event.Completion, State> {
        // Waits until 500 ms pass without a newer completion event, so quick typing issues one
        // lookup for the last text.
        it.throttleWithTimeout(500, TimeUnit.MILLISECONDS)
            .switchMap { event ->
                trackModel.searchCompletion(event.query)
                    .map { State(completion = it) }
                    .subscribeOn(Schedulers.io())
            }
    }

    sealed class Event {
        data class Search(
            val query: String,
            val categoryId: String?,
            val subcategoryId: String?
        ) : Event()

        data class Completion(val query: String) : Event()
    }

    /**
     * Each emission fills only the fields for its case; the defaults leave the rest null or false.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val result: SearchResult? = null,
        val completion: SearchCompletion? = null
    )

}
