/*
 * Drives a Facebook sign-up screen by turning user events into view states through an RxJava
 * pipeline. A relay of events is published and split by type: Idle loads the partner space and the
 * Facebook email, and Register signs up, then logs in and records analytics. Each branch first
 * emits a progress state, turns failures into an error state, works on the io scheduler and
 * delivers on the main thread. The subscription is made in onCreate; until then the relay keeps
 * only the latest event.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.analytics.Analytics
import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.model.LoginManager
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.registration.view.RegistrationFacebookView
import com.zenvilor.rewards.model.RewardsModel
import com.zenvilor.social.RxFacebook
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class RegistrationFacebookPresenterImpl @Inject constructor(
    internal val analytics: Analytics,
    internal val rxFacebook: RxFacebook,
    internal val loginManager: LoginManager,
    internal val rewardsModel: RewardsModel,
    internal val appsFlyerModel: AppsFlyerModel,
    internal val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<RegistrationFacebookView>(),
    RegistrationFacebookPresenter {

    /**
     * Seeded with Idle so the subscription made in getState immediately receives it and starts the
     * initial load.
     */
    private val eventRelay = BehaviorRelay.createDefault<Event>(Event.Idle())

    private val idleTransformer = ObservableTransformer<Event.Idle, State> { events ->
            events.flatMap {
                // combineLatest emits only after both sources have produced a value. The partner
                // space is cut to its first item, and firstOrError turns an empty source into an
                // error state. The email is read through the active session.
                Observable.combineLatest(
                        partnerSpaceModel.getPartnerSpace().firstOrError().toObservable(),
                        rxFacebook.activeSession().flatMap { rxFacebook.email() },
                        BiFunction<PartnerSpace, String, State> { partnerSpace, email ->
                            State(partnerSpace = partnerSpace, email = email)
                        }
                )
                    .startWithItem(State(progress = true))
                    .onErrorReturn { error -> State(error = error) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    /**
     * For each Register event, registration runs and then a Facebook login. The result selector
     * pairs the registration response with the logged-in user for the tracking and mapping steps.
     */
    private val registerTransformer = ObservableTransformer<Event.Register, State> { events ->
            events.flatMap { event ->
                loginManager.registerViaFacebook(event.email, event.username)
                    .flatMap(
                        { loginManager.loginViaFacebook(null) },
                        { registrationResponse, user -> registrationResponse to user }
                    )
                    .doOnNext { (registrationResponse, user) ->
                        if (user != null && user.id() > 0) {
                            // Signup is tracked only for a present user with a positive id, and
                            // the same params are reused for the conditional event.
                            val params = mapOf<String, Any>("user_id" to user.id())
                            analytics.trackEvent("Signup", params)
                            // When a conditional space id exists, its event name is tracked,
                            // falling back to "condition_met" when no name is given.
                            if (registrationResponse.conditionalSpaceId() != null) {
                                analytics.trackEvent(registrationResponse.conditionalSpaceEventName() ?: "condition_met", params, false)
                            }
                        }
                        // Auto-enrolled labs users get a study event, falling back to "labs_met".
                        // The later mapping sets labsEnabled only when isAutoEnroll is explicitly
                        // false, so a null value leaves both off.
                        if (registrationResponse.isLabsFlow() == true && registrationResponse.isAutoEnroll() == true) {
                            val params = mapOf<String, Any>("user_id" to user.id(), "study_id" to registrationResponse.studyId())
                            analytics.trackEvent(registrationResponse.studyEventName() ?: "labs_met", params, false)
                        }
                    }
                    .map { (registrationResponse, user) ->
                        State(
                            moreInfo = user.moreInfoNeeded() || user.showAccountInfoScreen() == true,
                            labsEnabled = registrationResponse.isLabsFlow() == true && registrationResponse.isAutoEnroll() == false,
                            communityDisabled = user.disableCommunityFeed() == true,
                            registrationComplete = true
                        )
                    }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { error -> State(error = error) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // Each onCreate adds one subscription to the relay.
        getState()
    }

    override fun registerViaFacebook(email: String, username: String) {
        eventRelay.accept(Event.Register(email, username))
    }

    /**
     * publish shares one relay subscription between both ofType branches, so each event reaches
     * exactly one transformer. merge then interleaves their states.
     */
    private fun getState() {
        addDisposable(
            eventRelay.publish { shared ->
                Observable.merge(
                    shared.ofType(Event.Idle::class.java).compose(idleTransformer),
                    shared.ofType(Event.Register::class.java).compose(registerTransformer)
                )
            }
            .subscribe(
                { state ->
                    if (state.progress) {
                        // Every flag is checked on its own, so one state can fire several
                        // callbacks. For example, a successful Idle state carries both email and
                        // partnerSpace.
                        view.onProgress()
                    }
                    if (state.error != null) {
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }
                    if (state.registrationComplete) {
                        view.onRegistrationComplete(state.moreInfo, state.labsEnabled, state.communityDisabled)
                    }
                    if (state.email != null && state.partnerSpace != null) {
                        view.onEmailReceived(state.email)
                        view.onPartnerSpaceLoaded(state.partnerSpace)
                    }
                },
                { error ->
                    LogUtil.e(error)
                    // Reached only by errors that escape onErrorReturn, and it ends the
                    // subscription, so later events are not handled.
                    view.onError(error)
                }
            )
        )
    }

    /**
     * Defaults let each emission set only the fields it concerns, leaving the rest false or null.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val email: String? = null,
        val partnerSpace: PartnerSpace? = null,
        val moreInfo: Boolean = false,
        val labsEnabled: Boolean = false,
        val communityDisabled: Boolean = false,
        val registrationComplete: Boolean = false
    )

    /**
     * Idle is a plain class, so each instance is distinct and is matched by type alone.
     */
    sealed class Event {
        class Idle : Event()

        data class Register(val email: String, val username: String) : Event()
    }
}
