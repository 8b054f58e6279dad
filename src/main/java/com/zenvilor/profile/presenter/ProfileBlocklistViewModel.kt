/*
 * Turns screen events into blocklist states: a default event loads the blocked users, and an
 * Unblock event unblocks one user and then re-reads the list. Both paths emit State(true) first
 * and then a State built from the returned blocklist. Their outputs are merged into one stream for
 * the reducer.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.profile.presenter.ProfileBlocklistMvi.Event
import com.zenvilor.profile.presenter.ProfileBlocklistMvi.State
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.kotlin.ofType

import javax.inject.Inject

class ProfileBlocklistViewModel @Inject constructor(
        private val userModel: UserModel
) : RxMviViewModel<State>() {

    /**
     * Each new State replaces the previous one outright, so every emitted State must carry all the
     * fields the view needs.
     */
    override val reducer: (State, State) -> State = { _, newState -> newState }

    override val processor: (Observable<MviEvent>) -> Observable<State> = { events ->
        Observable.merge(listOf(
                events.ofType<MviEvent.Default>().compose(loadTransformer),
                events.ofType<Event.Unblock>().compose(unblockTransformer)
        ))
    }

    private val loadTransformer = ObservableTransformer<MviEvent.Default, State> { events ->
        events.switchMap {
            userModel.blocklist
                    .toObservable()
                    .map { State(blocklist = it) }
                    .startWithItem(State(true))
        }
    }

    private val unblockTransformer = ObservableTransformer<Event.Unblock, State> { events ->
        events.switchMap { event ->
            userModel.unblockUser(event.userId)
                    .andThen(userModel.blocklist)
                    .toObservable()
                    .map { State(blocklist = it) }
                    .startWithItem(State(true))
        }
    }
}
