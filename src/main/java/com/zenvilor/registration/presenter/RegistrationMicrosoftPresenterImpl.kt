/*
 * Drives a registration screen by turning user actions into events on a relay and mapping each
 * event to a stream of immutable State values that the view renders. register and saveUserInfo
 * push Register and SaveInfo events; getState, started from onCreate, splits the relay by event
 * type, runs each event through its transformer and merges the results onto the main thread. Each
 * transformer first emits a progress State and turns failures into an error State, so one failed
 * request does not end the merged stream. The relay starts with a Start event, which loads the
 * stored region and partner space.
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
import com.zenvilor.registration.view.RegistrationMicrosoftView
import com.zenvilor.settings.model.SettingsModel
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class RegistrationMicrosoftPresenterImpl @Inject constructor(
        private val loginManager: LoginManager,
        private val settingsModel: SettingsModel,
        private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<RegistrationMicrosoftView>(), RegistrationMicrosoftPresenter {

    /**
     * The relay keeps only its latest value, so the first subscriber in getState sees Start. If
     * register or saveUserInfo runs before onCreate, only the most recent of those events is
     * replayed and Start is lost.
     */
    private val eventRelay: BehaviorRelay<Event> = BehaviorRelay.createDefault(Event.Start())

    /**
     * Only the first matching branch runs, so an error outranks progress, and a partner space is
     * shown only for a State with no flag set; for example State(progress = true) calls only
     * onProgress.
     */
    private val onNext: Consumer<State> = Consumer {
        when {
            it.error != null -> {
                LogUtil.e(it.error)
                view.onError(it.error)
            }
            it.progress -> view.onProgress()
            it.userInfoSaved -> view.onUserInfoSaved()
            it.registrationComplete -> view.onRegistrationComplete()
            it.region != null && it.partnerSpace != null -> { view.onPartnerSpaceLoaded(it.partnerSpace, it.region) }
        }
    }

    /**
     * Reached only for errors that escape the per-event onErrorReturn handlers; after it the
     * subscription has ended and no further events are handled.
     */
    private val onError: Consumer<Throwable> = Consumer {
        LogUtil.e(it)
        view.onError(it)
    }

    private val startTransformer: ObservableTransformer<Event.Start, State> = ObservableTransformer {
        it.flatMap {
            // Nothing is emitted until both region and partner space have a value, and each later
            // partner space emission yields a fresh State with the same region. A null stored
            // region, or a name that Region.valueOf does not know, becomes an error State.
            Observable.combineLatest(
                    Observable.just(settingsModel.region).map { Region.valueOf(it!!) },
                    partnerSpaceModel.partnerSpace,
                    BiFunction<Region, PartnerSpace, State> { region, partnerSpace ->
                        State(region = region, partnerSpace = partnerSpace)
                    }
                )
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(it) }
        }
    }

    private val registerTransformer: ObservableTransformer<Event.Register, State> = ObservableTransformer {
        // flatMap lets registrations overlap instead of cancelling earlier ones; login runs with
        // the same email and password only after registration emits.
        it.flatMap { event ->
            loginManager.registerViaEmail(event.email, event.password, event.username)
                    .flatMap { loginManager.loginViaEmail(event.email, event.password, null) }
                    .map { State(registrationComplete = true) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    private val saveInfoTransformer: ObservableTransformer<Event.SaveInfo, State> = ObservableTransformer {
        it.flatMap { event ->
            partnerSpaceModel.getPartnerSpace()
                    // Resolve the source partner space when the current one points to another
                    .flatMap { space -> if (space.sourceId != null) partnerSpaceModel.getPartnerSpace(space.sourceId!!) else Observable.just(space) }
                    .flatMap { partnerSpaceModel.saveEligibleUser(
                            UserSaveRequest(
                                    employeeId = event.employeeId,
                                    region = event.region,
                                    country = event.country,
                                    firstName = event.firstName,
                                    lastName = event.lastName
                            )
                    ) }
                    .map { State(userInfoSaved = true) }
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    override fun register(email: String, password: String, username: String) {
        eventRelay.accept(Event.Register(email, password, username))
    }

    override fun saveUserInfo(employeeId: String, firstName: String, lastName: String, region: Region, country: String?) {
        eventRelay.accept(Event.SaveInfo(employeeId, firstName, lastName, region, country))
    }

    private fun getState() {
        // publish shares one relay subscription among the three ofType branches, so each event
        // reaches only the transformer for its type.
        addDisposable(eventRelay.publish {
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
        )
    }

    sealed class Event {
        class Start : Event()

        data class Register(
                val email: String,
                val password: String,
                val username: String
        ) : Event()

        class SaveInfo(
                val employeeId: String,
                val firstName: String,
                val lastName: String,
                val region: Region,
                val country: String?
        ) : Event()
    }

    /**
     * The first positional parameter is error, which is why State(it) in the transformers builds
     * an error state.
     */
    data class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val region: Region? = null,
            val partnerSpace: PartnerSpace? = null,
            val userInfoSaved: Boolean = false,
            val registrationComplete: Boolean = false
    )
}
