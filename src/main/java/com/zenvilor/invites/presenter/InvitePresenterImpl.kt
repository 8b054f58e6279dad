/*
 * sendInvite pushes a Send event into a relay. The subscription made in onCreate runs each event
 * through the model off the main thread and maps the resulting progress, error or url states to
 * InviteView calls.
 */
package com.zenvilor.invites.presenter

import com.zenvilor.invites.model.Invite
import com.zenvilor.invites.model.InviteModel
import com.zenvilor.invites.view.InviteView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class InvitePresenterImpl @Inject constructor(
    private val inviteModel: InviteModel
) : RxPresenter<InviteView>(), InvitePresenter {

    /**
     * Behavior relay keeps the latest event, so a send made before onCreate subscribes is still
     * processed.
     */
    private val eventRelay = BehaviorRelay.create<Event>()

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        getState()
    }

    override fun sendInvite(invite: Invite) {
        eventRelay.accept(Event.Send(invite))
    }

    private fun getState() {
        // The subscription stays in the presenter's disposables.
        addDisposable(
            eventRelay.publish { shared ->
                shared.ofType(Event.Send::class.java)
                    .compose(sendTransformer)
            }
                .subscribe({ state ->
                    if (state.progress) {
                        view.onProgress()
                    }

                    if (state.error != null) {
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }

                    if (state.url != null) {
                        view.onInviteSent(state.url)
                    }
                }, {
                    LogUtil.e(it)
                    view.onError(it)
                })
        )
    }

    private val sendTransformer = ObservableTransformer<Event.Send, State> { events ->
        events.flatMap { event ->
            inviteModel.sendInvite(event.invite)
                .toObservable()
                .map { State(url = it) }
                .startWithItem(State(progress = true))
                .onErrorReturn { error -> State(error = error) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    sealed class Event {
        data class Send(val invite: Invite) : Event()
    }

    /**
     * Each emission sets one field: progress first, then url or error.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val url: String? = null
    )
}
