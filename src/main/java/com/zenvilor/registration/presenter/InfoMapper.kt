/*
 * Handles an info event by saving the entered user info, then emitting the completion state from
 * UserEvaluationMapper. A progress state is emitted first, and any failure ends the stream with an
 * error state.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.user.model.UserInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import org.threeten.bp.LocalDate

internal class InfoMapper(
    private val viewModel: RegistrationInfoViewModel
) : Function<RegistrationInfoMvi.Event.Info, ObservableSource<out RegistrationInfoMvi.State>> {

    override fun apply(event: RegistrationInfoMvi.Event.Info): ObservableSource<out RegistrationInfoMvi.State> =
        Observable.defer<RegistrationInfoMvi.State> {
        viewModel.userModel
            .putUserInfo(
                UserInfo(
                    birthday = event.birthday?.let { LocalDate.parse(it) },
                    zipCode = event.zipCode,
                    lastName = event.lastName,
                    firstName = event.firstName,
                    gender = event.genderId.toString()
                )
            )
            .flatMap(UserEvaluationMapper(viewModel))
        }
            .startWithItem(RegistrationInfoMvi.State(progress = true))
            .onErrorReturn(InfoErrorMapper)
}
