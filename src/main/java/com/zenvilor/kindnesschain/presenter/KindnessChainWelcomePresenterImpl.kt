/*
 * Looks up an activity status by numeric id or by name, then tells the view to start either a
 * pre-activity assessment or the kindness chain. Requests go into a BehaviorRelay. getState
 * subscribes to it once, maps each request to a model lookup on the io scheduler, wraps the result
 * in State, and delivers it on the main thread. When the chosen item has hasLgf set, a second
 * availability call runs before the view is told, and its result becomes the availability flag the
 * view receives.
 */
package com.zenvilor.kindnesschain.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.kindnesschain.view.KindnessChainWelcomeView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class KindnessChainWelcomePresenterImpl @Inject constructor(
    private val activityModel: ActivityModel,
) : RxPresenter<KindnessChainWelcomeView>(), KindnessChainWelcomePresenter {

    /**
     * Each emitted State sets only one of the three fields, and the subscriber checks them in this
     * order: progress, then error, then status.
     */
    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val activityStatus: ActivityStatus? = null
    )

    sealed class Event {
        /**
         * Set either id or name; when id is non-null, the lookup uses it and ignores name.
         */
        data class Get(val id: Int? = null, val name: String? = null) : Event()
    }

    /**
     * A new subscriber receives the latest request at once, so a request made before getState
     * subscribes is still handled. Only the most recent one survives.
     */
    private val eventRelay: BehaviorRelay<Event.Get> = BehaviorRelay.create()

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // The relay subscription is made only when no bundle is passed in; with a restored bundle,
        // no subscription is made here.
        if (bundle == null) {
            getState()
        }
    }

    override fun getActivityStatus(activityStatusId: Int) {
        // An id of 0 is dropped and no lookup happens.
        if (activityStatusId != 0) eventRelay.accept(Event.Get(activityStatusId))
    }

    override fun getActivityStatusByName(gameId: String) {
        eventRelay.accept(Event.Get(null, gameId))
    }

    private fun getState() {
        addDisposable(eventRelay
            .flatMap { event ->
                if (event.id != null)
                    // flatMap runs lookups concurrently, so two quick requests may finish in
                    // either order.
                    activityModel.getActivityStatusById(event.id)
                        .subscribeOn(Schedulers.io())
                else
                    activityModel.getActivityStatusByName(event.name!!)
                        .subscribeOn(Schedulers.io())
            }
            .map { State(activityStatus = it) }
            .startWithItem(State(progress = true))
            .onErrorReturn {
                // An error becomes one error State and then the stream ends, so later requests on
                // the relay get no response from this subscription.
                State(error = it)
            }
            .compose(waitViewLatest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                when {
                    // Only the initial startWithItem State has progress set.
                    data.progress -> {
                        view.onProgress()
                    }
                    data.error != null -> {
                        LogUtil.e(data.error)
                        view.onError(data.error)
                    }
                    data.activityStatus != null -> {
                        // True when the status detail has a non-null pre-activity assessment.
                        if (checkForPreAssessment(data.activityStatus))
                            startPreAssessment(data.activityStatus!!)
                        else
                            startKindnessChain(data.activityStatus!!)
                    }
                }
            }, { err -> LogUtil.e(err) })
        )
    }

    override fun startKindnessChain(status: ActivityStatus) {
        // Only an explicit true triggers the availability request; otherwise the view gets the
        // status with availability true.
        if (status.detail().hasLgf() == true) {
            checkAvailabilityActivity(status)
        } else {
            view.onDataLoaded(status, true)
        }
    }

    private fun startPreAssessment(status: ActivityStatus) {
        val preAssessment = status.detail().preActivityAssessment()
        // The assessment's own id is used for the availability check, while the original status is
        // still what the view receives.
        if (preAssessment != null && preAssessment.hasLgf == true) {
            checkAvailabilityAssessment(preAssessment.id, status)
        } else {
            view.startPreAssessment(status, true)
        }
    }

    private fun checkAvailabilityAssessment(dialogId: String, status: ActivityStatus) {
        addDisposable(activityModel.checkAvailabilityAssessment(dialogId)
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ available ->
                view.startPreAssessment(status, available.available)
            }, {
                // Errors go to the view only while one is attached.
                if (view != null) view.onError(it)
            }))
    }

    private fun checkAvailabilityActivity(status: ActivityStatus) {
        addDisposable(activityModel.checkAvailabilityActivity(status.detail().id())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ available ->
                view.onDataLoaded(status, available.available)
            }, {
                if (view != null) view.onError(it)
            }))
    }

    private fun checkForPreAssessment(activityStatus: ActivityStatus): Boolean =
        activityStatus.detail().preActivityAssessment() != null
}
