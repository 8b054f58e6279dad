/*
 * Presenter for the SSO registration screen that reduces a stream of events into view states. A
 * relay seeded with an Init event drives the first load: it reads the partner space and starts a
 * login redirect. Register events call one of two login registration calls, record a signup event
 * and then read the triage evaluation. Each event's work first emits a progress state and turns
 * any failure into an error state. States reach the view on the main thread.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.analytics.Analytics
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.model.LoginManager
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.registration.presenter.RegistrationSsoPresenterImpl.Event.Init
import com.zenvilor.registration.presenter.RegistrationSsoPresenterImpl.Event.Register
import com.zenvilor.registration.view.RegistrationSsoView
import com.zenvilor.triage.model.TriageModel
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class RegistrationSsoPresenterImpl @Inject constructor(
    private val analytics: Analytics,
    private val loginManager: LoginManager,
    private val triageModel: TriageModel,
    private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<RegistrationSsoView>(), RegistrationSsoPresenter {

    /**
     * A behavior relay hands its latest event to a new subscriber. The Init default therefore
     * starts the partner-space load as soon as getState subscribes. A Register accepted before
     * that subscription replaces Init as the latest event, so Init would not be delivered.
     */
    private val eventRelay = BehaviorRelay.createDefault<Event>(Init())

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // With a saved bundle no pipeline is subscribed here, so the Init load does not run again.
        if (bundle == null) {
            getState()
        }
    }


    //region ======== Events ========
    override fun registerViaSso(email: String?, username: String) {
        // If getState has not subscribed yet, the relay keeps only this latest event and delivers
        // it when the subscription starts.
        eventRelay.accept(Register(email, username))
    }
//endregion

    //region ======== State ========
    private fun getState() {
        // reduce an event stream to state stream
        val disposable = eventRelay
            .publish { event ->
                Observable.merge(
                    event.ofType(Init::class.java).compose(initTransformer),
                    event.ofType(Register::class.java).compose(registrationTransformer)
                )
            }
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every State is built with only one group of fields set, so each emitted state
                // triggers at most one of these view callbacks.
                if (it.progress) {
                    view.onProgress()
                }
                if (it.error != null) {
                    LogUtil.e(it.error)
                    view.onError(it.error)
                }
                if (it.partnerSpace != null) {
                    view.onPartnerSpaceLoaded(it.partnerSpace, it.forTeens)
                }
                if (it.registrationComplete) {
                    view.onRegistrationComplete(it.hasTriage, it.communityDisabled)
                }
            }, {
                // Transformer failures arrive as error states. This handler is reached by other
                // failures, such as an exception thrown by a view callback above, and the
                // subscription then ends.
                LogUtil.e(it)
                view.onError(it)
            })
        addDisposable(disposable)
    }


    /**
     * An error is caught inside the flatMap, so it ends only that event's inner stream and leaves
     * the relay subscription alive. forTeens is true only when teens is exactly true; null gives
     * false.
     */
    private val initTransformer = ObservableTransformer<Event, State> { upstream ->
        upstream
            .flatMap {
                // firstOrError takes only the first partner space, and an empty source becomes an
                // error state.
                partnerSpaceModel.getPartnerSpace()
                    .firstOrError()
                    .toObservable()
                    .flatMap { ps ->
                        loginManager
                            .startRedirect(ps.sourceId, null, null)
                            .map { params -> State(partnerSpace =  ps, forTeens = params.teens == true) }
                    }
                    .subscribeOn(Schedulers.io())
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
            }
    }

    private val registrationTransformer = ObservableTransformer<Register, State> { upstream ->
        upstream
            .flatMap { event ->
                partnerSpaceModel.getPartnerSpace()
                    .firstOrError()
                    .toObservable()
                    .flatMap { pSpace ->
                        if (!pSpace.isCigna) {
                            loginManager.registerViaSso(event.email, event.username)
                        } else {
                            // This branch needs a non-null email; a null one throws and ends as an
                            // error state.
                            loginManager.registerViaCigna(event.email!!, event.username)
                        }
                    }
                    .doOnNext { reg ->
                        if (reg.user()?.let { it.id() > 0 } == true)  {
                            // Tracked only when a user exists with an id above zero; an id of 0
                            // sends no event.
                            analytics.trackEvent("Signup", mapOf("user_id" to reg.user().id()))
                        }
                    }
                    .flatMap { reg ->
                        triageModel.evaluation
                            .map { triage ->
                                State(
                                    hasTriage = triage.hasTriage(),
                                    communityDisabled = reg.user().disableCommunityFeed() == true,
                                    registrationComplete = true
                                )
                            }
                    }
                    .subscribeOn(Schedulers.io())
                    .startWithItem(State(progress = true))
                    .onErrorReturn { State(error = it) }
            }
    }
    //endregion

    sealed class Event {
        class Init : Event()
        data class Register(val email: String?, val username: String) : Event()
    }

    /**
     * All fields default to null or false, so a state carries only what it reports.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val partnerSpace: PartnerSpace? = null,
        val hasTriage: Boolean = false,
        val forTeens: Boolean = false,
        val communityDisabled: Boolean = false,
        val registrationComplete: Boolean = false
    )
}
