/*
 * Turns view events into partial State objects that the reducer merges into the screen state. A
 * Payout event creates a payment request for an email. A Default event loads the reward info, the
 * payment requests and the user's cash reward together. Each request first emits a progress state
 * and then either a result state or an error state.
 */
package com.zenvilor.cash.presentation

import androidx.lifecycle.SavedStateHandle
import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.cash.model.CashRewardRepository
import com.zenvilor.cash.model.PaymentRequest
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.user.model.CashReward
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CashRewardInfoViewModel @Inject constructor(
    private val userModel: UserModel,
    private val repository: CashRewardRepository,
    private val savedStateHandle: SavedStateHandle,
) : RxMviViewModel<CashRewardInfoViewModel.State>() {

    // Merges a partial state emitted by a transformer into the previous state
    override val reducer: (State, State) -> State = { previous, current ->
        previous.copy(
            error = current.error,
            progress = current.progress,
            reward = current.reward ?: previous.reward,
            rewardInfo = current.rewardInfo ?: previous.rewardInfo,
            payments = current.payments ?: previous.payments,
            payoutRequested = current.payoutRequested,
        )
    }

    /**
     * Only Payout and MviEvent.Default events reach a transformer, and events of any other type
     * produce no state.
     */
    override val processor: (Observable<MviEvent>) -> Observable<State> = { events ->
        Observable.merge(
            events.ofType(Event.Payout::class.java).compose(payoutTransformer),
            events.ofType(MviEvent.Default::class.java).compose(idleTransformer)
        )
    }

    /**
     * switchMap drops a request still in flight when a newer Payout arrives, and onErrorReturn
     * ends only the inner stream, so later events still work.
     */
    private val payoutTransformer =
        ObservableTransformer<Event.Payout, State> { sources ->
            sources.switchMap { event ->
                repository.createPaymentRequest(event.email)
                    .map {
                        // Progress falls back to false here, and since the reducer copies
                        // payoutRequested as given, the next partial state resets it to null.
                        State(payoutRequested = Consumable(true))
                    }
                    .subscribeOn(Schedulers.io())
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
            }
        }

    private val idleTransformer =
        ObservableTransformer<MviEvent.Default, State> { sources ->
            sources.switchMap {
                // zip emits once, after all three sources have emitted, and takes only the first
                // user value; a null cashReward throws, which onErrorReturn turns into an error
                // state.
                Observable.zip(
                    repository.getUserRewards(),
                    repository.getPaymentRequests(),
                    userModel.changes().firstOrError().map {
                        it.cashReward()!!
                    }.toObservable()
                ) { rewardInfo, payments, reward ->
                    State(
                        reward = reward,
                        rewardInfo = rewardInfo,
                        payments = payments,
                    )
                }
                    .subscribeOn(Schedulers.io())
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
            }
        }

    sealed class Event : MviEvent {

        class Idle : Event()
        data class Payout(val email: String) : Event()

    }

    /**
     * In the reducer, a null reward, rewardInfo or payments keeps the previous value, while error,
     * progress and payoutRequested are replaced on every update.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val reward: CashReward? = null,
        val rewardInfo: CashRewardInfo? = null,
        val payments: List<PaymentRequest>? = null,
        val payoutRequested: Consumable<Boolean>? = null,
    ) : MviState

}
