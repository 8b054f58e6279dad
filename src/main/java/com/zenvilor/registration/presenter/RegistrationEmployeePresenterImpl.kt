/*
 * Drives the employee registration screen by turning view calls into events on one relay and
 * routing each event kind through its own transformer into State values that are rendered on the
 * view. The relay is seeded with a start event, so subscribing loads the region, the partner space
 * and the teen flag without any view call. Every operation emits a progress state first and then
 * either a result or an error state. The subscription is built in onCreate, and events are only
 * handled once it exists.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.model.LoginManager
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.partners.model.UserSaveRequest
import com.zenvilor.registration.view.RegistrationEmployeeView
import com.zenvilor.settings.model.SettingsModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RegistrationEmployeePresenterImpl @Inject constructor(
    private val loginManager: LoginManager,
    private val settingsModel: SettingsModel,
    private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<RegistrationEmployeeView>(), RegistrationEmployeePresenter {

    /**
     * A BehaviorRelay replays its latest event to a new subscriber, so the Start seed reaches the
     * subscription made in onCreate and triggers the initial load.
     */
    private val eventRelay = BehaviorRelay.createDefault<Event>(Event.Start())

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun register(email: String, password: String, username: String) {
        eventRelay.accept(Event.Register(email, password, username))
    }

    override fun saveUserInfo(employeeId: String, personType: String?, region: Region?) {
        eventRelay.accept(Event.SaveInfo(region, employeeId, personType))
    }

    private fun getState() {
        // publish shares one upstream subscription among the three ofType branches, so each event
        // reaches exactly the transformer for its type. The merged states are delivered on the
        // main thread because they drive view calls.
        val disposeable = eventRelay
            .publish {
                Observable.merge(
                    it.ofType(Event.Start::class.java).compose(startTransformer),
                    it.ofType(Event.SaveInfo::class.java).compose(saveInfoTransformer),
                    it.ofType(Event.Register::class.java).compose(registerTransformer)
                )
            }
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)

        addDisposable(disposeable)
    }

    /**
     * The when takes the first matching branch, so an error outranks progress, and progress
     * outranks the saved and completed flags. For example, State(progress = true) only calls
     * onProgress. A state that sets none of these falls through to the loaded check, which needs
     * both region and partnerSpace.
     */
    private val onNext = Consumer<State> {
        when {
            it.error != null -> {
                LogUtil.e(it.error)
                view.onError(it.error)
            }

            it.progress -> view.onProgress()

            it.userInfoSaved -> view.onUserInfoSaved()
            it.registrationComplete -> view.onRegistrationComplete(it.communityDisabled)

            it.region != null && it.partnerSpace != null -> {
                view.onPartnerSpaceLoaded(it.partnerSpace, it.region, it.forTeens)
            }
        }
    }

    /**
     * This is reached only for errors that escape the transformers' onErrorReturn. After it runs,
     * the subscription has ended.
     */
    private val onError = Consumer<Throwable> {
        LogUtil.e(it)
        view.onError(it)
    }

    private val startTransformer = ObservableTransformer<Event.Start, State> {
        it.flatMap {
            // The stored region code is mapped by enum name, and a missing code becomes NONE. An
            // unrecognised name makes valueOf throw here, outside the inner onErrorReturn, so the
            // error goes to onError.
            val region = settingsModel.getRegion()
                ?.let { regionCode -> Region.valueOf(regionCode) }
                ?: Region.NONE

            // The partner space's sourceId is passed to redirect, and a null teens value counts as
            // false. The resulting state is only rendered as loaded when both region and
            // partnerSpace are set.
            partnerSpaceModel.getPartnerSpace()
                .flatMap { partnerSpace ->
                    loginManager.redirect(partnerSpace.sourceId, null, null)
                        .map { login ->
                            State(
                                region = region,
                                forTeens = login.teens == true,
                                partnerSpace = partnerSpace
                            )
                        }
                }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
        }
    }

    private val registerTransformer = ObservableTransformer<Event.Register, State> {
        // The user is registered and then logged in with the same credentials. A failure in either
        // step becomes an error state. communityDisabled is true only when the profile reports
        // exactly true.
        it.flatMap { (email, password, username) ->
            loginManager.registerViaEmail(email, password, username)
                .flatMap { loginManager.loginViaEmail(email, password, null) }
                .map { profile ->
                    State(
                        registrationComplete = true,
                        communityDisabled = profile.disableCommunityFeed() == true
                    )
                }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    private val saveInfoTransformer = ObservableTransformer<Event.SaveInfo, State> {
        it.flatMap { event ->
            partnerSpaceModel.getPartnerSpace()
                .flatMap {
                    // When the partner space has a sourceId, that space is fetched before the
                    // save. Otherwise the space is passed along unchanged.
                    if (it.sourceId == null) Observable.just(it) else partnerSpaceModel.getPartnerSpace(it.sourceId!!)
                }
                .flatMap {
                    partnerSpaceModel.saveEligibleUser(
                        UserSaveRequest(
                            employeeId = event.employeeId,
                            personType = event.personType,
                            region = event.region
                        )
                    )
                }
                .map { State(userInfoSaved = true) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Each state describes one outcome. Fields it does not set keep their false or null defaults,
     * which is what the branch order in onNext relies on.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val region: Region? = null,
        val forTeens: Boolean = false,
        val partnerSpace: PartnerSpace? = null,
        val userInfoSaved: Boolean = false,
        val communityDisabled: Boolean = false,
        val registrationComplete: Boolean = false
    )

    /**
     * Register is a data class so that registerTransformer can destructure its three fields.
     */
    sealed class Event {
        class Start : Event()
        class SaveInfo(val region: Region?, val employeeId: String, val personType: String?) :
            Event()

        data class Register(val email: String, val password: String, val username: String) :
            Event()
    }
}
