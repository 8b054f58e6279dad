/*
 * Turns each default event into idle states, combining one user snapshot with every partner space
 * emitted, through IdleCombiner.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvi.core.MviEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class IdleMapper(private val viewModel: RegistrationInfoViewModel) :
    Function<MviEvent.Default, ObservableSource<out RegistrationInfoMvi.State>> {
    override fun apply(ignore: MviEvent.Default): ObservableSource<out RegistrationInfoMvi.State> =
        Observable.combineLatest(
            viewModel.userModel.changes().firstOrError().toObservable(),
            viewModel.partnerSpaceModel.getPartnerSpace(),
            IdleCombiner
        )
}
