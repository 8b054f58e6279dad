/*
 * Presenter that loads the data for the registration mail-piece screen and checks a claim number,
 * driving both through one event relay that turns each event into view states. The relay starts
 * with Idle, so subscribing in onCreate at once loads the partner space and AppsFlyer parameters.
 * Each Claim runs an eligibility check that yields a progress state, then an accepted or error
 * state. On acceptance an Idle is pushed back into the relay, which hides nothing but triggers a
 * fresh load of the data.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.appsflyer.model.AppsFlyerParameters
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.registration.view.RegistrationMailpieceView
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class RegistrationMailpiecePresenterImpl @Inject constructor(
    private val appsFlyerModel: AppsFlyerModel,
    private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<RegistrationMailpieceView>(), RegistrationMailpiecePresenter {

    sealed class Event {
        class Idle : Event()
        data class Claim(val number: String) : Event()
    }

    /**
     * The relay replays its latest event to a new subscriber, so the default Idle starts the first
     * load without any call from the view.
     */
    private val eventRelay: BehaviorRelay<Event> = BehaviorRelay.createDefault<Event>(Event.Idle())

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)

        // Subscribe only once per presenter; a second call would add a second pipeline and every
        // event would reach the view twice.
        getState()
    }

    override fun checkClaimNumber(number: String) {
        eventRelay.accept(Event.Claim(number))
    }

    fun getState() {
        // publish shares one relay subscription between both branches, so each event goes to
        // exactly one transformer by its type.
        eventRelay.publish { shared ->
            Observable.merge(
                shared.ofType(Event.Idle::class.java).compose(idleTransformer),
                shared.ofType(Event.Claim::class.java).compose(claimTransformer)
            )
        }.compose(waitViewLatest())
            .subscribe({ state ->
                if (state.progress) view.onProgress()
                state.error?.let { view.onError(it) }
                // claimAccepted is nullable, so only an explicit true counts; progress and error
                // states leave it null.
                if (state.claimAccepted == true) {
                    view.onClaimNumberAccepted()
                    // Emitting Idle makes the idle transformer reload the parameters and partner
                    // space.
                    eventRelay.accept(Event.Idle())
                }
                // Initial data is shown only when both values are present; claim states carry
                // neither and are skipped.
                state.params?.let {
                    state.partnerSpace?.let { partnerSpace -> view.onInitialDataLoaded(it, partnerSpace) }
                }
            }, {
                // Only errors that are not turned into states arrive here, such as a failing
                // partner-space load, and they end the subscription.
                view.onError(it)
                LogUtil.e(it)
            }).also { addDisposable(it) }
    }

    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val claimAccepted: Boolean? = null,
        val params: AppsFlyerParameters? = null,
        val partnerSpace: PartnerSpace? = null
    )

    private val idleTransformer = ObservableTransformer<Event.Idle, State> { events ->
        events.flatMap {
            // zip pairs the partner space with the parameters read when the Idle is handled,
            // giving one State per pair.
            Observable.zip(
                partnerSpaceModel.getPartnerSpace(),
                Observable.just(appsFlyerModel.appsFlyerParameters)
            ) { partnerSpace, params ->
                State(params = params, partnerSpace = partnerSpace)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Errors are mapped to a State, so a failed check does not end the stream and later claims
     * still run.
     */
    private val claimTransformer = ObservableTransformer<Event.Claim, State> { events ->
        events.flatMap { (number) ->
            partnerSpaceModel.checkUserEligibility(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { State(claimAccepted = true) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
        }
    }
}
