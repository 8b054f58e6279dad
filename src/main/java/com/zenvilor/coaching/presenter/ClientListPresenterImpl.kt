/*
 * Loads a paged, filterable client list and pushes progress, result and error states to the view.
 * A BehaviorRelay holds the current page and filter: getClients moves to the next page,
 * setClientFilter restarts at page 1, and the pipeline subscribed in onCreate turns each relay
 * value into a request. A first page replaces the shown list, while later pages are merged into
 * it.
 */
package com.zenvilor.coaching.presenter

import com.zenvilor.coaching.model.ClientFilter
import com.zenvilor.coaching.model.CoachingModel
import com.zenvilor.coaching.view.ClientListView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ClientListPresenterImpl @Inject constructor(
        val coachingModel: CoachingModel,
        val clientTransformer: ClientTransformer
) : RxPresenter<ClientListView>(), ClientListPresenter {

    /**
     * One request: the 1-based page number and the filter whose name is sent to the model.
     */
    data class Pagination(val page: Int, val filter: ClientFilter)

    /**
     * Starts at page 1 with the UNREAD filter, so subscribing in onCreate loads the first page
     * straight away.
     */
    val paginationRelay: BehaviorRelay<Pagination> = BehaviorRelay.createDefault(Pagination(1, ClientFilter.UNREAD))

    override fun onCreate(bundle: PresenterBundle) {
        super.onCreate(bundle)
        getClientsImpl()
    }

    override fun getClients() {
        paginationRelay.value?.run {
            // Asks for the next page by re-emitting the current filter with page + 1, e.g. page 2
            // after the initial load.
            paginationRelay.accept(copy(page = page + 1))
        }
    }

    override fun setClientFilter(filter: ClientFilter) {
        paginationRelay.accept(Pagination(1, filter))
    }

    private fun getClientsImpl() {
         // concatMap waits for each request to finish before starting the next, so results arrive
         // in the order they were asked for.
         addDisposable(paginationRelay
                .concatMap { pagination ->
                    coachingModel
                            .getClients(pagination.page, pagination.filter.name)
                            .flatMap { Observable.fromIterable(it) }
                            .map { clientTransformer.transformFrom(it) }
                            .toList()
                            .toObservable()
                            .map<ClientListState> { ClientListState.Clients(pagination.page == 1, it) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn { ClientListState.Error(it) }
                            .run {
                                // Only a first page shows a progress state; loading more pages
                                // keeps the current list on screen.
                                if (pagination.page <= 1) {
                                    startWithItem(ClientListState.Progress())
                                } else {
                                    this
                                }
                            }
                }
                // Appends the clients of a later page to those already loaded
                .scan { oldState, newState ->
                    if (newState is ClientListState.Clients
                            && oldState is ClientListState.Clients
                            && !newState.newPage) {
                        // Example: 20 clients from page 1 followed by 15 from page 2 give one
                        // state holding 35 clients.
                        newState.copy(newPage = false,
                                clients = oldState.clients + newState.clients)
                    } else {
                        newState
                    }
                }
                .compose(waitViewLatest())
                .subscribe({
                    when (it) {
                        is ClientListState.Clients -> view.onClientsLoaded(it.clients)
                        is ClientListState.Progress -> view.onProgress()
                        is ClientListState.Error -> {
                            LogUtil.e(it.error)
                            // Request failures arrive here as Error states, since onErrorReturn
                            // keeps the relay subscription alive.
                            view.onError(it.error)
                        }
                    }
                }, {
                    LogUtil.e(it)
                    view.onError(it)
                })
        )
    }
}
