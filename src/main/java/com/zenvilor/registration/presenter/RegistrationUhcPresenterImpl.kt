/*
 * Turns a registration screen's two actions, loading a partner space and checking user
 * eligibility, into a stream of events mapped to view states. loadPs and save only push events
 * into a relay. onCreate subscribes once, sends each event type through its own transformer, and
 * runs the model call on the io scheduler before delivering states on the main thread.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.registration.view.RegistrationUhcView
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import javax.inject.Inject

class RegistrationUhcPresenterImpl @Inject constructor(private val partnerSpaceModel: PartnerSpaceModel)
    : RxPresenter<RegistrationUhcView>(), RegistrationUhcPresenter {

    /**
     * Idle asks for the partner space. Save carries the form values, and birthDay must be an ISO
     * date such as "1990-05-17" for LocalDate.parse.
     */
    sealed class Event {
        class Idle : Event()
        data class Save(val firstName: String, val lastName: String, val zipCode: String, val birthDay: String) : Event()
    }

    /**
     * Each emitted State sets just one field and leaves the rest at their defaults, so the
     * subscriber fires only the matching view callback.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val complete: Boolean? = null,
        val partnerSpace: PartnerSpace? = null
    )

    /**
     * A BehaviorRelay replays its latest event to a new subscriber, so an event accepted before
     * onCreate still runs, though only the last one.
     */
    private val eventRelay = BehaviorRelay.create<Event>()

    private val idleTransformer = ObservableTransformer<Event.Idle, State> { events ->
        events.flatMap {
            // firstOrError keeps just the first partner space, and an empty source becomes an
            // error state; every Idle event starts a fresh fetch.
            partnerSpaceModel.getPartnerSpace()
                .firstOrError()
                .toObservable()
                .map { State(partnerSpace = it) }
                // Show progress
                .startWithItem(State(progress = true))
                // Transform any error into the state of error
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private val saveTransformer = ObservableTransformer<Event.Save, State> { events ->
        events.flatMap { Observable.defer { partnerSpaceModel.checkUserEligibility(null, LocalDate.parse(it.birthDay),it.zipCode, it.firstName, it.lastName) }
                .map { State(complete = true) }
                // Show progress
                .startWithItem(State(progress = true))
                // Transform any error into the state of error
                .onErrorReturn { State(error = it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        // publish shares one upstream subscription between both ofType branches, so each event is
        // routed once.
        addDisposable(eventRelay.publish {
            Observable.merge(
                it.ofType(Event.Idle::class.java).compose(idleTransformer),
                it.ofType(Event.Save::class.java).compose(saveTransformer)
            )
        }.subscribe(
            {
                if (it.error != null) {
                    view.onError(it.error)
                }
                if (it.progress) {
                    view.onProgress()
                }
                if (it.complete == true) {
                    view.onComplete()
                }
                if (it.partnerSpace != null){
                    view.onPartnerSpaceLoaded(it.partnerSpace)
                }
            },
            { LogUtil.e(it) }
        ))
    }

    override fun loadPs() {
        eventRelay.accept(Event.Idle())
    }

    override fun save(firstName: String, lastName: String, zipCode: String, date: String) {
        eventRelay.accept(Event.Save(firstName, lastName, zipCode, date))
    }
}
