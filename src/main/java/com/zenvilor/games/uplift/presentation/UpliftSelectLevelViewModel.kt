/*
 * Turns Load events into screen states: each Load emits a progress-only state, then one state
 * combining the current user with the negative and positive word lists.
 */
package com.zenvilor.games.uplift.presentation

import com.zenvilor.games.uplift.model.UpliftRepository
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import javax.inject.Inject

class UpliftSelectLevelViewModel @Inject constructor(
    userModel: UserModel,
    repository: UpliftRepository
) : RxMviViewModel<UpliftSelectLevelMvi.State>() {

    override val reducer: (UpliftSelectLevelMvi.State, UpliftSelectLevelMvi.State) -> UpliftSelectLevelMvi.State =
        { _, newState -> newState }

    /**
     * Only Load events reach the transformer; other event types produce no state.
     */
    override val processor: (Observable<MviEvent>) -> Observable<UpliftSelectLevelMvi.State> = { events ->
        events.ofType(UpliftSelectLevelMvi.Event.Load::class.java)
            .compose(loadTransformer)
    }

    /**
     * switchMap abandons an in-flight load when a new Load arrives, so an older URL pair's results
     * never reach the screen.
     */
    private val loadTransformer =
        ObservableTransformer<UpliftSelectLevelMvi.Event.Load, UpliftSelectLevelMvi.State> { events ->
            events.switchMap { event ->
                val user = userModel.changes()
                // Without both URLs there is nothing to load, so emit empty word lists
                val words = if (event.negativeUrl.isEmpty() || event.positiveUrl.isEmpty()) {
                    Observable.just(Pair(listOf(), listOf()))
                } else {
                    repository.loadWords(event.negativeUrl, event.positiveUrl)
                }

                // zip emits only once both the user and word streams have emitted; because the
                // reducer keeps only the newest state, this result clears the progress flag.
                Observable.zip(
                    user, words
                ) { usr, wrds ->
                    UpliftSelectLevelMvi.State(usr, negativeWords = wrds.first, positiveWords = wrds.second)
                }.startWithItem(UpliftSelectLevelMvi.State(progress = true))
            }
        }
}
