/*
 * Turns screen events into complete screen states for partner registration. A default event loads
 * the partner space. An eligibility-check event verifies the member and, when the response carries
 * environment data, ends a login redirect and then reloads the partner space from the server. Both
 * event streams are merged into one state stream, and each branch emits a loading state first.
 * Errors do not end the stream; they become flag or error states.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.login.model.LoginManager
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.partners.model.UsedMemberIdException
import com.zenvilor.partners.model.UserNotEligibleException
import com.zenvilor.registration.presenter.RegistrationPartnerMvi.Event.CheckEligibility
import com.zenvilor.registration.presenter.RegistrationPartnerMvi.State
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import okhttp3.HttpUrl
import retrofit2.HttpException
import javax.inject.Inject

class RegistrationPartnerViewModel @Inject constructor(
    loginManager: LoginManager,
    partnerSpaceModel: PartnerSpaceModel,
) :
    RxMviViewModel<State>() {
    /**
     * Each emitted State replaces the previous one entirely, so every branch must build a complete
     * state rather than a partial update.
     */
    override val reducer: (State, State) -> State = { _, newState -> newState }

    override val processor: (Observable<MviEvent>) -> Observable<State> = { events: Observable<MviEvent> ->
        Observable.merge(
            events.ofType(MviEvent.Default::class.java).compose(startTransformer),
            events.ofType(CheckEligibility::class.java).compose(eligibilityTransformer),
        )
    }

    private val startTransformer = ObservableTransformer<MviEvent.Default, State> { events ->
        events.switchMap {
            partnerSpaceModel.getPartnerSpace()
                .firstOrError()
                .map { State(partnerSpace = it) }
                .toObservable()
                .startWithItem(State(isLoading = true))
                .onErrorReturn { State(error = it) }
        }

    }

    private val eligibilityTransformer = ObservableTransformer<CheckEligibility, State> { events ->
        events.switchMap {
            partnerSpaceModel.checkUserEligibility(
                it.memberId,
                it.birthdate,
                null,
                null,
                null,
                it.personType
            ).flatMap { eligibilityResponse ->
                if(eligibilityResponse.envData == null){
                    // Without environment data there is no redirect to finish, so the response
                    // itself counts as success and becomes the eligible state.
                    Observable.just(eligibilityResponse)
                }else {
                    // Finish the redirect into the user's environment, then reload the partner space from the server
                    val url = HttpUrl.Builder()
                        .host(eligibilityResponse.envData.host)
                        .scheme("https")
                        .build()

                    val partnerSpace = partnerSpaceModel.getPartnerSpace()
                        .flatMap {
                            // A missing source id throws here, which reaches the generic error
                            // branch below and is logged.
                            val sourceId = checkNotNull(it.sourceId)
                            partnerSpaceModel.getPartnerSpaceFromServer(sourceId)
                        }

                    // The partner space is requested only after endRedirect completes; if the
                    // redirect fails, that request is skipped and onErrorReturn handles the error.
                    loginManager.endRedirect(
                            url.toString(),
                            eligibilityResponse.envData.uidToken)
                                .andThen(partnerSpace)
                }
            }.map { State(eligible = Consumable(true)) }
                .startWithItem(State(isLoading = true))
                .onErrorReturn {
                    // A 403 response is treated the same as UserNotEligibleException.
                    if(it is HttpException && it.code() == 403){
                        State(ineligible = Consumable(true))
                    }else if(it is UserNotEligibleException) {
                        State(ineligible = Consumable(true))
                    }else if(it is UsedMemberIdException) {
                        State(usedMemberId = Consumable(true))
                    } else {
                        // Only unclassified errors are logged before becoming a generic error
                        // state.
                        LogUtil.e(it)
                        State(error = it)
                    }
            }
        }

    }
}
