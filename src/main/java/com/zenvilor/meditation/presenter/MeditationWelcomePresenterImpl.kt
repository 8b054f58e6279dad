/*
 * getGuidedMeditation is the entry point. It ends in exactly one view call: onDataLoaded,
 * startPreAssessment or onError. startMeditation is public too, so it can be called directly with
 * a status already in hand. Both availability checks run on the io scheduler and report on the
 * main thread.
 */
package com.zenvilor.meditation.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.meditation.view.MeditationWelcomeView
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the guided meditation by its name; runs its pre-activity assessment first when it has one,
 * and asks the server whether it is available when its detail says so.
 */
class MeditationWelcomePresenterImpl @Inject constructor(
    private val activityModel: ActivityModel
) : RxPresenter<MeditationWelcomeView>(), MeditationWelcomePresenter {

    override fun getGuidedMeditation(gameId: String) {
        view?.onProgress()
        addDisposable(activityModel.getActivityStatusByName(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ status ->
                if (status.detail().preActivityAssessment() != null) {
                    startPreAssessment(status)
                } else {
                    startMeditation(status)
                }
            }, {
                LogUtil.e(it)
                view?.onError(it)
            }))
    }

    override fun startMeditation(activityStatus: ActivityStatus) {
        // hasLgf() may be null, and only true asks the server, using the detail's id. Otherwise
        // the view gets isAvailable true with no request.
        if (activityStatus.detail().hasLgf() == true) {
            addDisposable(activityModel.checkAvailabilityActivity(activityStatus.detail().id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ view.onDataLoaded(activityStatus, it.available) }, { view?.onError(it) }))
        } else {
            view.onDataLoaded(activityStatus, true)
        }
    }

    private fun startPreAssessment(activityStatus: ActivityStatus) {
        // The assessment is re-read from the status, which is all this method receives. The null
        // check sends a missing assessment to the available branch.
        val preAssessment = activityStatus.detail().preActivityAssessment()
        if (preAssessment != null && preAssessment.hasLgf == true) {
            addDisposable(activityModel.checkAvailabilityAssessment(preAssessment.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ view.startPreAssessment(activityStatus, it.available) }, { view?.onError(it) }))
        } else {
            view.startPreAssessment(activityStatus, true)
        }
    }
}
