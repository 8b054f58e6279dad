/*
 * Drives the quiz screen by loading an activity status and deciding whether the user starts with a
 * pre-activity assessment or goes straight to the quiz. When the relevant detail has hasLgf set to
 * true, the presenter first asks the model whether the activity or assessment is available and
 * passes that flag to the view. Otherwise it tells the view to proceed with availability true.
 * Every request subscribes on the io scheduler and delivers on the main thread. Each subscription
 * is registered through addDisposable so the presenter base class holds it.
 */
package com.zenvilor.posts.activities.quiz.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.quiz.view.QuizView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class QuizPresenterImpl @Inject
constructor(private val activityModel: ActivityModel) : RxPresenter<QuizView>(), QuizPresenter {

    // Posts the finished status and hands the model's result to the view's competedActivity
    // callback. Both callbacks check the view for null because the response can arrive after the
    // view has detached.
    override fun completeActivityStatus(status: ActivityStatus) {
        val disposable = activityModel
                .postActivityStatusById(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (view != null) {
                        view.competedActivity(it)
                    }
                }, {
                    if (view != null) {
                        view.onError(it)
                    }
                })
        addDisposable(disposable)
    }

    // Loads the status by id and routes it. If a pre-activity assessment exists, the flow starts
    // there; otherwise it goes to startQuiz.
    override fun getActivityStatus(statusId: Int) {
        val disposable = activityModel
                .getActivityStatusById(statusId)
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ activityStatus ->
                    if (checkForPreAssessment(activityStatus)) {
                        startPreAssessment(activityStatus)
                    } else {
                        startQuiz(activityStatus)
                    }
                }, {
                    if (view != null) {
                        view.onError(it)
                    }
                })
        addDisposable(disposable)
    }

    override fun startQuiz(status: ActivityStatus) {
        // The comparison uses == true, so a null hasLgf is treated like false. For example, a null
        // hasLgf calls activityLoaded(status, true) with no availability request.
        if (status.detail().hasLgf() == true) {
            checkAvailabilityActivity(status)
        } else {
            view.activityLoaded(status, true)
        }
    }

    // Checks availability remotely only for an assessment whose hasLgf is true. A missing
    // assessment or a false or null flag starts it as available.
    private fun startPreAssessment(status: ActivityStatus) {
        val assessment = status.detail().preActivityAssessment()
        if (assessment != null && assessment.hasLgf == true) {
            checkAvailabilityAssessment(assessment.id, status, true, false)
        } else {
            view.startPreAssessment(status, true)
        }
    }

    // Mirrors startPreAssessment for the post-activity assessment and passes showMandatoryModal
    // through unchanged.
    override fun startPostAssessment(status: ActivityStatus, showMandatoryModal: Boolean) {
        val assessment = status.detail().postActivityAssessment()
        if (assessment != null && assessment.hasLgf == true) {
            checkAvailabilityAssessment(assessment.id, status, false, showMandatoryModal)
        } else {
            view.startPostAssessment(true, showMandatoryModal)
        }
    }

    // The preAssessment flag picks which view callback receives the result. showMandatoryModal is
    // used only by the post-assessment branch, so pre-assessment callers pass false.
    private fun checkAvailabilityAssessment(dialogId: String, status: ActivityStatus, preAssessment: Boolean,
                                            showMandatoryModal: Boolean) {
        addDisposable(activityModel
                .checkAvailabilityAssessment(dialogId)
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ available ->
                            if (preAssessment) {
                                view.startPreAssessment(status, available.available)
                            } else {
                                view.startPostAssessment(available.available, showMandatoryModal)
                            }
                        },
                        {
                            if (view != null) {
                                view.onError(it)
                            }
                        }))
    }

    // Checks availability by the activity detail's id and reports the result through
    // activityLoaded together with the original status.
    private fun checkAvailabilityActivity(status: ActivityStatus) {
        addDisposable(activityModel
                .checkAvailabilityActivity(status.detail().id())
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ available -> view.activityLoaded(status, available.available) },
                        {
                            if (view != null) {
                                view.onError(it)
                            }
                        }))
    }

    // The presence of a pre-activity assessment, not its flags, is what sends getActivityStatus
    // down the pre-assessment path.
    private fun checkForPreAssessment(activityStatus: ActivityStatus): Boolean {
        return activityStatus.detail().preActivityAssessment() != null
    }
}
