/*
 * Drives the email registration screen. It turns three kinds of UI events into partial screen
 * states, and the reducer folds those into one state. The default event loads install attribution
 * and starts a redirect. It then keeps combining the registration mode, the partner space and any
 * invite email into the setup state. A register event signs the user up and then logs in, records
 * analytics, and maps triage evaluations into a success state. A Facebook check attempts a
 * Facebook login and reports the outcome as a one-shot flag.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.analytics.Analytics
import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter
import com.zenvilor.environment.model.Environment
import com.zenvilor.i18n.model.LocaleModel
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.errors.FacebookException
import com.zenvilor.login.model.EmailErrorResponse
import com.zenvilor.login.model.LoginManager
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.partners.model.Flow
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.registration.presenter.RegistrationEmailMvi.Event
import com.zenvilor.registration.presenter.RegistrationEmailMvi.State
import com.zenvilor.registration.view.RegistrationMode
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.triage.model.TriageModel
import com.zenvilor.util.LocaleUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

class RegistrationEmailViewModel @Inject constructor(
    private val analytics: Analytics,
    private val environment: Environment,
    private val localeModel: LocaleModel,
    private val dialogModel: DialogModel,
    private val loginManager: LoginManager,
    private val appsFlyerModel: AppsFlyerModel,
    private val triageModel: TriageModel,
    private val partnerSpaceModel: PartnerSpaceModel,
    private val settingsModel: SettingsModel
) : RxMviViewModel<State>() {
    // Keeps the screen setup (mode, names, partner space) across later partial states
    override val reducer: (State, State) -> State = { previous, next ->
        next.copy(
            mode = next.mode ?: previous.mode,
            defaultName = next.defaultName ?: previous.defaultName,
            inviteEmail = next.inviteEmail ?: previous.inviteEmail,
            partnerSpace = next.partnerSpace ?: previous.partnerSpace
        )
    }

    /**
     * Each event type has its own pipeline, and the three are merged. Each pipeline uses flatMap,
     * so a new event starts alongside any earlier request still in flight instead of cancelling
     * it.
     */
    override val processor: (Observable<MviEvent>) -> Observable<State> = { events ->
        Observable.merge(
            events.ofType<MviEvent.Default>().compose(idleTransformer),
            events.ofType<Event.Register>().compose(registerTransformer),
            events.ofType<Event.CheckFacebook>().compose(checkFacebookTransformer)
        )
    }

    /**
     * Emits a loading state first. After the redirect call it emits a fresh combined state each
     * time the mode, the partner space or the invite email changes.
     */
    private val idleTransformer: ObservableTransformer<MviEvent.Default, State> =
        ObservableTransformer { events ->
            events.flatMap {
                // Only the first install-data emission is used. An empty source ends as an error,
                // which onErrorReturn below turns into an error state.
                appsFlyerModel.appsFlyerInstallData
                    .firstOrError()
                    .toObservable()
                    .flatMap { params -> loginManager.startRedirect(params.pid, params.invite, params.labsStudy).subscribeOn(Schedulers.io()) }
                    .flatMap { params ->
                        Observable.combineLatest(
                            detectRegistrationMode(),
                            partnerSpaceModel.getPartnerSpace(),
                            partnerSpaceModel.loadEmailByInvite()
                                .map { State(inviteEmail = it) }
                                .startWithItem(State(isLoading = false))
                        ) { mode, _partnerSpace, state ->
                            state.copy(
                                mode = mode,
                                defaultName = settingsModel.loginName,
                                showTeenB2bLogin = params.teens == true,
                                partnerSpace = _partnerSpace
                            )
                        }
                    }
                    .startWithItem(State(isLoading = true))
                    .onErrorReturn {
                        // Any failure in the chain, including the redirect, is logged and ends
                        // this event's stream with a single error state.
                        LogUtil.e(it)

                        State(error = it)
                    }
            }
        }

    /**
     * Registration must succeed before the login call runs. Login needs the same email and
     * password and the dialog model's conversation id, and its result is paired with the
     * registration response for the steps below.
     */
    private val registerTransformer: ObservableTransformer<Event.Register, State> =
        ObservableTransformer { events ->
            events.flatMap { event ->
                loginManager.registerViaEmail(event.email, event.password, event.username)
                    .flatMap { registrationResponse ->
                        loginManager.loginViaEmail(event.email, event.password, dialogModel.conversationId)
                            .map { Pair(registrationResponse, it) }
                    }
                    .doOnNext { pair ->
                        val (registrationResponse, user) = pair

                        // The Signup event is sent only for a logged-in user with a positive id.
                        // That id is the event's only property.
                        if (user != null && user.id() > 0) {
                            val eventProperties = mapOf("user_id" to user.id())

                            analytics.trackEvent("Signup", eventProperties)
                            // The conditional-space event uses the server-supplied name when there
                            // is one, else "condition_met". It is sent only when the response
                            // carries a conditional space id.
                            if (registrationResponse.conditionalSpaceId()  != null) {
                                analytics.trackEvent(
                                    registrationResponse.conditionalSpaceEventName() ?: "condition_met",
                                    eventProperties,
                                    false
                                )
                            }
                        }

                        // This block sits outside the user-id check above. It needs isLabsFlow and
                        // isAutoEnroll to be exactly true, so a null on either skips it.
                        if (registrationResponse.isLabsFlow == true && registrationResponse.isAutoEnroll == true) {
                            analytics.trackEvent(
                                registrationResponse.studyEventName() ?: "labs_met",
                                mapOf(
                                    "user_id" to user.id(),
                                    "study_id" to registrationResponse.studyId()
                                ),
                                false
                            )
                        }
                    }
                    .flatMap { pair ->
                        val (registrationResponse, user) = pair

                        // Each triage evaluation emitted produces a new success state. Labs data
                        // is moved to the server only when the flow is labs and isAutoEnroll is
                        // explicitly false, so null gives false. More user info is needed if
                        // either flag on the user asks for it.
                        triageModel.evaluation.map {
                            State(
                                hasTriage = it.hasTriage(),
                                needMoreUserInfo = user.moreInfoNeeded() || user.showAccountInfoScreen() == true,
                                moveLabsDataToServer = registrationResponse.isLabsFlow == true && registrationResponse.isAutoEnroll == false,
                                disabledCommunityFeed = user.disableCommunityFeed() == true,
                                registrationSuccess = Consumable(true)
                            )
                        }
                    }
                    .startWithItem(State(isLoading = true))
                    .onErrorResumeNext {
                        // A 409 response body is read as an EmailErrorResponse. If kopaUser is
                        // false, the original exception becomes the error state. If it is true,
                        // the response's flows are emitted instead and no error is shown.
                        if (it is HttpException && it.code() == 409) {
                            with(HttpExceptionBodyConverter.getInstance().getBodyAs(it, EmailErrorResponse::class.java)) {
                                if (!kopaUser) {
                                    Observable.just(State(error = it))
                                } else {
                                    Observable.just(State(flow = flows))
                                }
                            }
                        } else {
                            // Every other failure, from registration, login or triage, becomes an
                            // error state.
                            Observable.just(State(error = it))
                        }
                    }
            }
        }

    private val checkFacebookTransformer: ObservableTransformer<Event.CheckFacebook, State> =
        ObservableTransformer { events ->
            events.flatMap {
                // False is passed here along with the conversation id. A successful login emits a
                // positive triage-login check and no user data.
                loginManager.loginViaFacebook(dialogModel.conversationId, false)
                    .map {
                        State(triageLoginCheck = Consumable(true))
                    }
                    // A cancelled login completes empty: the screen stops loading.
                    .defaultIfEmpty(State())
                    .startWithItem(State(isLoading = true))
                    .onErrorReturn {
                        LogUtil.e(it)

                        // A FacebookException becomes a negative triage-login check rather than a
                        // generic error. Every failure is logged first.
                        if (it is FacebookException) {
                            State(triageLoginCheck = Consumable(false))
                        } else {
                            State(error = it)
                        }
                    }
            }
        }

    /**
     * Recomputes the mode whenever the invite, the partner space or the app locale emits, and only
     * after each has emitted at least once. The checks run in order. For example, a non-empty
     * invite gives INVITE even when the partner space uses SSO.
     */
    fun detectRegistrationMode(): Observable<RegistrationMode> {
        return Observables.combineLatest(
            partnerSpaceModel.getInvite(),
            partnerSpaceModel.getPartnerSpace(),
            localeModel.appLocale
        )
        { invite, partnerSpace, appLocale ->
            when {
                invite.isNotEmpty() -> RegistrationMode.INVITE
                partnerSpace.flow == Flow.SSO -> RegistrationMode.SSO
                // Reached only with no invite and a non-SSO partner space. A Chinese app locale or
                // a B2B environment limits registration to EMAIL, and otherwise FULL is used.
                LocaleUtil.isChinese(appLocale) || environment.isB2b() -> RegistrationMode.EMAIL
                else -> RegistrationMode.FULL
            }
        }
    }
}
