/*
 * Turns screen events into screen states for employee registration, with one pipeline per event
 * type merged into a single state stream. The start event reads the region setting, then loads the
 * partner space and passes its sourceId to the login redirect to learn the teens flag. The save
 * event resolves the partner space and then saves the employee's data. Each run first emits a
 * progress state, then a result state, and replaces a failure inside the loaded chain with an
 * error state.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.login.model.LoginManager
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.partners.model.UserSaveRequest
import com.zenvilor.registration.presenter.RegistrationEmployeeMvi.State
import com.zenvilor.settings.model.SettingsModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

import javax.inject.Inject

class RegistrationEmployeeViewModel @Inject constructor(
        private val loginManager: LoginManager,
        private val settingsModel: SettingsModel,
        private val partnerSpaceModel: PartnerSpaceModel
) : RxMviViewModel<RegistrationEmployeeMvi.State>() {

    /**
     * Each emitted State replaces the previous one outright, so a progress or error state does not
     * keep region or partner space from an earlier state.
     */
    override val reducer: (State, State) -> State = { _, newState -> newState }

    /**
     * ofType sends each event only to the transformer for its class, so an event of any other type
     * produces no state.
     */
    override val processor: (Observable<MviEvent>) -> Observable<State> = { events ->
        Observable.merge(
                events.ofType(MviEvent.Default::class.java).compose(startTransformer),
                events.ofType(RegistrationEmployeeMvi.Event.SaveInfo::class.java).compose(saveInfoTransformer),
        )
    }

    /**
     * flatMap starts a fresh load for every Default event, so several start events can load at the
     * same time.
     */
    private val startTransformer: ObservableTransformer<MviEvent.Default, State> =
        ObservableTransformer { events ->
            events.flatMap {
                val regionString = settingsModel.region
                // A null setting gives Region.NONE; otherwise the stored text must equal a Region
                // constant name, because valueOf throws for anything else.
                val region = if (regionString != null) Region.valueOf(regionString) else Region.NONE
                // The partner space must load first, since its sourceId feeds startRedirect; a
                // teens value of null or false both give forTeens false.
                partnerSpaceModel.getPartnerSpace().flatMap { partnerSpace ->
                    loginManager.startRedirect(partnerSpace.sourceId, null, null).map { redirectParams ->
                        State(
                                region = region,
                                forTeens = redirectParams.teens == true,
                                partnerSpace = partnerSpace
                        )
                    }
                }.startWithItem(State(progress = true))
                        .onErrorReturn { throwable -> State(error = throwable) }
            }
        }

    /**
     * For each SaveInfo event this emits progress, then userInfoSaved once the save emits, or an
     * error state if any step fails.
     */
    private val saveInfoTransformer: ObservableTransformer<RegistrationEmployeeMvi.Event.SaveInfo, State> =
        ObservableTransformer { events ->
            events.flatMap { event ->
                partnerSpaceModel.getPartnerSpace().flatMap { partnerSpace ->
                    if (partnerSpace.sourceId != null) {
                        // When a sourceId is present, the partner space is fetched again by that
                        // id before saving.
                        partnerSpaceModel.getPartnerSpace(partnerSpace.sourceId)
                    } else {
                        Observable.just(partnerSpace)
                    }
                }.flatMap {
                    // The request is built only from the event's fields, so the partner-space
                    // steps above only make the save wait until they succeed.
                    partnerSpaceModel.saveEligibleUser(UserSaveRequest(
                            employeeId = event.employeeId,
                            region = event.region,
                            personType = event.personType)
                    )
                }.map { State(userInfoSaved = true) }
                        .startWithItem(State(progress = true))
                        .onErrorReturn { throwable -> State(error = throwable) }
            }
        }
}
