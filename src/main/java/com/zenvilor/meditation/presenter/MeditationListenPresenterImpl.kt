/*
 * Marks the current activity done on the server when listening ends. It decides whether the
 * post-activity assessment may be shown, and sends favourite changes without waiting for an
 * answer. Requests run on the io scheduler and results come back on the main thread.
 */
package com.zenvilor.meditation.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.meditation.view.MeditationListenView
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** Completes the current meditation activity when its audio ends, and keeps the favourites. */
class MeditationListenPresenterImpl @Inject constructor(
    private val activityModel: ActivityModel
) : RxPresenter<MeditationListenView>(), MeditationListenPresenter {

    override fun completeListen() {
        // When there is no current activity, nothing is sent and no progress is shown.
        val current = activityModel.currentActivity ?: return
        // A copy with doing and completed both true is posted, and that same copy is handed to the
        // view together with the server's reply.
        val completed = current.toBuilder().doing(true).completed(true).build()
        view?.onProgress()
        addDisposable(activityModel.postActivityStatusById(completed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ view.onListenComplete(completed, it) }, {
                LogUtil.e(it)
                view?.onError(it)
            }))
    }

    override fun startPostAssessment(activityStatus: ActivityStatus) {
        val assessment = activityStatus.detail().postActivityAssessment()
        // hasLgf is nullable, and only true triggers the server check. Null, false or a missing
        // assessment goes straight to the view as available.
        if (assessment != null && assessment.hasLgf == true) {
            addDisposable(activityModel.checkAvailabilityAssessment(assessment.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ view.startPostAssessment(activityStatus, it.available) }, { view?.onError(it) }))
        } else {
            view.startPostAssessment(activityStatus, true)
        }
    }

    override fun addToFavorites(tipId: String) {
        // This is fire and forget: success is ignored and failure is only logged, so nothing
        // reaches the view and no main-thread hop is needed.
        addDisposable(activityModel.addToFavoriteTips(tipId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { LogUtil.e(it) }))
    }

    override fun removeFromFavorites(tipId: String) {
        addDisposable(activityModel.removeFromFavoriteTips(tipId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { LogUtil.e(it) }))
    }
}
