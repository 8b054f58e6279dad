/*
 * Turns the view's default events into instruction-text states by loading the user's partner space
 * on the io scheduler. The processor filters incoming events to the default kind and passes them
 * through a transformer that maps each one to a loading stream. The reducer then replaces the
 * previous state with whatever arrives, so every emitted state must be complete on its own.
 */
package com.zenvilor.instructions.presentation

import com.zenvilor.instructions.view.InstructionForUseMvi
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.partners.model.PartnerSpaceModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class InstructionForUseViewModel @Inject constructor(
    private val partnerSpaceModel: PartnerSpaceModel
) : RxMviViewModel<InstructionForUseMvi.State>() {

    /**
     * The previous state is ignored because each new state already carries everything the view
     * needs.
     */
    override val reducer: (InstructionForUseMvi.State, InstructionForUseMvi.State) -> InstructionForUseMvi.State =
        { _, newState -> newState }

    /**
     * Other event types are dropped here, so only default events trigger a load.
     */
    override val processor: (Observable<MviEvent>) -> Observable<InstructionForUseMvi.State> = { events ->
        events.ofType(MviEvent.Default::class.java)
            .compose(idleTransformer)
    }

    /**
     * switchMap drops any load still running when a newer default event arrives, so only the
     * latest result becomes state.
     */
    private val idleTransformer: ObservableTransformer<MviEvent.Default, InstructionForUseMvi.State> =
        ObservableTransformer<MviEvent.Default, InstructionForUseMvi.State> { events ->
            events
                .switchMap {
                    // Whatever default event arrives, load the user's partner space
                    partnerSpaceModel.getUserPartnerSpace()
                        // Into states
                        .map { userPartnerSpace -> InstructionForUseMvi.State(userPartnerSpace.instructionForUse) }
                        // No partner space gives the default state
                        .defaultIfEmpty(InstructionForUseMvi.State())
                        // Let's turn all exceptions into an error state to make things easier later
                        .onErrorReturn { error -> InstructionForUseMvi.State(error = error) }
                        .subscribeOn(Schedulers.io())
                }
        }
}
