/*
 * Ignores its input and combines the first user snapshot with each triage evaluation emitted,
 * producing completion states through InfoCombiner; used after the user info save succeeds.
 */
package com.zenvilor.registration.presenter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class UserEvaluationMapper(private val viewModel: RegistrationInfoViewModel) :
    Function<Any, ObservableSource<out RegistrationInfoMvi.State>> {
    override fun apply(ignore: Any): ObservableSource<out RegistrationInfoMvi.State> =
        Observable.combineLatest(
            viewModel.userModel.changes().firstOrError().toObservable(),
            viewModel.triageModel.getEvaluation(),
            InfoCombiner
        )
}
