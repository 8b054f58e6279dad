/*
 * Presents the registration info screen as an MVI view model: incoming events are split by type,
 * each routed through its own mapper, and the resulting states replace the screen state wholesale.
 * Default events load the user and partner space; info events save the form and report completion.
 */
package com.zenvilor.registration.presenter

import androidx.lifecycle.SavedStateHandle
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.triage.model.TriageModel
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import javax.inject.Inject

class RegistrationInfoViewModel @Inject constructor(
    internal val userModel: UserModel,
    internal val triageModel: TriageModel,
    internal val partnerSpaceModel: PartnerSpaceModel,
    private val savedStateHandle: SavedStateHandle
) : RxMviViewModel<RegistrationInfoMvi.State>() {

    /**
     * Previous state is dropped, so fields a new state leaves unset fall back to their defaults.
     */
    override val reducer: (RegistrationInfoMvi.State, RegistrationInfoMvi.State) -> RegistrationInfoMvi.State =
        { _, newState -> newState }

    override val processor: (Observable<MviEvent>) -> Observable<RegistrationInfoMvi.State> = {
        Observable.merge(
            it.ofType(MviEvent.Default::class.java).compose(idleTransformer),
            it.ofType(RegistrationInfoMvi.Event.Info::class.java).compose(infoTransformer)
        )
    }

    // region Processors

    private val idleTransformer = ObservableTransformer<MviEvent.Default, RegistrationInfoMvi.State> {
        // switchMap drops an older load when a new event arrives.
        it.switchMap(IdleMapper(this))
    }

    private val infoTransformer = ObservableTransformer<RegistrationInfoMvi.Event.Info, RegistrationInfoMvi.State> {
        it.switchMap(InfoMapper(this))
    }

    // endregion
}
