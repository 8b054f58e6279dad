/*
 * Loads an activity's status and decides which screen the view shows next: a pre-activity
 * assessment when one exists, otherwise the poll itself, with a post-activity assessment started
 * on request. Whenever the poll or an assessment has an lgf flag set, an extra availability
 * request runs first and its result is what the view receives; otherwise availability is passed as
 * true. Every model call is subscribed on the IO scheduler, observed on the Android main thread,
 * and its disposable is handed to addDisposable. Errors from every request go to the view's
 * onError.
 */
package com.zenvilor.posts.activities.poll.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.LgfAvailable
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.poll.view.PollView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class PollPresenterImpl @Inject constructor(private val activityModel: ActivityModel) :
    RxPresenter<PollView?>(), PollPresenter {
    override fun completeActivityStatus(status: ActivityStatus) {
        // Sends the finished status to the model and passes the response to competedActivity; a
        // result that arrives while view is null is dropped.
        val disposable = activityModel.postActivityStatusById(status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { activityStatusResponse: ActivityStatusResponse ->
                    if (view != null) {
                        view!!.competedActivity(activityStatusResponse)
                    }
                },
                Consumer { throwable: Throwable ->
                    if (view != null) {
                        view!!.onError(throwable)
                    }
                })
        addDisposable(disposable)
    }

    override fun getActivityStatus(statusId: Int) {
        // Entry point of the flow: the loaded status is routed to exactly one of
        // startPreAssessment or startPoll.
        val disposable = activityModel.getActivityStatusById(statusId)
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { activityStatus: ActivityStatus ->
                    if (checkForPreAssessment(activityStatus)) {
                        startPreAssessment(activityStatus)
                    } else {
                        startPoll(activityStatus)
                    }
                },
                Consumer { throwable: Throwable ->
                    if (view != null) {
                        view!!.onError(throwable)
                    }
                })
        addDisposable(disposable)
    }

    override fun startPoll(status: ActivityStatus) {
        // hasLgf() is compared with true, so a null flag counts as false and the poll is shown as
        // available without a request.
        if (status.detail().hasLgf() == true) {
            checkAvailabilityActivity(status)
        } else {
            view!!.activityLoaded(status, true)
        }
    }

    private fun startPreAssessment(status: ActivityStatus) {
        val assessment = status.detail().preActivityAssessment()
        // A missing assessment or a hasLgf that is false or null skips the availability request
        // and reports availability as true.
        if (assessment != null && assessment.hasLgf == true) {
            checkAvailabilityAssessment(
                assessment.id,
                status, true, false)
        } else {
            view!!.startPreAssessment(status, true)
        }
    }

    override fun startPostAssessment(status: ActivityStatus, showMandatoryModal: Boolean) {
        val assessment = status.detail().postActivityAssessment()
        // Mirrors startPreAssessment for the post-activity assessment; showMandatoryModal is
        // passed through unchanged to whichever view callback ends up being used.
        if (assessment != null && assessment.hasLgf == true) {
            checkAvailabilityAssessment(
                assessment.id,
                status, false,
                showMandatoryModal
            )
        } else {
            view!!.startPostAssessment(true, showMandatoryModal)
        }
    }

    /**
     * Shared by the pre- and post-assessment paths: preAssessment picks the view callback, and
     * showMandatoryModal only reaches the post-assessment branch.
     */
    private fun checkAvailabilityAssessment(
        dialogId: String,
        status: ActivityStatus,
        preAssessment: Boolean,
        showMandatoryModal: Boolean
    ) {
        addDisposable(activityModel.checkAvailabilityAssessment(dialogId)
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { lgfAvailable: LgfAvailable ->
                    if (preAssessment) {
                        view!!.startPreAssessment(status, lgfAvailable.getAvailable())
                    } else {
                        view!!.startPostAssessment(lgfAvailable.getAvailable(), showMandatoryModal)
                    }
                },
                Consumer { throwable: Throwable ->
                    if (view != null) {
                        view!!.onError(throwable)
                    }
                }))
    }

    private fun checkAvailabilityActivity(status: ActivityStatus) {
        // Availability here is looked up by the activity detail's id, not by an assessment id, and
        // the answer becomes the second argument of activityLoaded.
        addDisposable(activityModel.checkAvailabilityActivity(status.detail().id())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { lgfAvailable: LgfAvailable ->
                    view!!.activityLoaded(
                        status, lgfAvailable.getAvailable()
                    )
                },
                Consumer { throwable: Throwable ->
                    if (view != null) {
                        view!!.onError(throwable)
                    }
                }))
    }

    private fun checkForPreAssessment(activityStatus: ActivityStatus): Boolean {
        return activityStatus.detail().preActivityAssessment() != null
    }
}
