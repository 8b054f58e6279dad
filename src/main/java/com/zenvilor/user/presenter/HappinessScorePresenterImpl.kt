/*
 * Loads a user's assessment results on the io scheduler, keeps the happiness result with the
 * latest date and delivers its score to the view on the main thread; errors are only logged.
 */
package com.zenvilor.user.presenter

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel
import com.zenvilor.happinessassessment.model.Results
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.view.HappinessScoreView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** The latest happiness assessment score of a user. */
class HappinessScorePresenterImpl @Inject constructor(
    private val happinessAssessmentModel: HappinessAssessmentModel
) : RxPresenter<HappinessScoreView>(), HappinessScorePresenter {

    override fun setUserId(userId: Int) {
        // A result without a date counts as epoch second 0, so any dated result wins over it.
        addDisposable(
            happinessAssessmentModel.getResults(userId)
                .map { results ->
                    val latest = results.filter { it.type == Results.Type.HAPPINESS }.maxByOrNull { it.date?.toEpochSecond() ?: 0L }
                    // RxJava cannot emit null, so a missing score travels as an empty list, and
                    // firstOrNull turns it back into null.
                    listOfNotNull(latest?.score)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ view.onScoreLoaded(it.firstOrNull()) }, { LogUtil.e(it) })
        )
    }
}
