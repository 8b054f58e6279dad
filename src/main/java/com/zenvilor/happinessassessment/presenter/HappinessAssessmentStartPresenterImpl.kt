/*
 * Loads the current user once and, depending on which assessment that user is assigned, streams
 * either the HCP results or the regular happiness results to the start view. Only the first user
 * emission is taken, then switchMap swaps to a results stream, and each of its emissions is
 * wrapped in a State holding the user plus one result kind. Emissions pass through waitViewLatest,
 * are moved to the main thread, and are unpacked into onUserLoaded, while errors are only logged.
 */
package com.zenvilor.happinessassessment.presenter

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel
import com.zenvilor.happinessassessment.model.HappinessHcpResults
import com.zenvilor.happinessassessment.model.HappinessResults
import com.zenvilor.happinessassessment.view.HappinessAssessmentStartView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class HappinessAssessmentStartPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val happinessAssessmentModel: HappinessAssessmentModel
) : RxPresenter<HappinessAssessmentStartView>(), HappinessAssessmentStartPresenter {

    /**
     * Snapshot handed to the view; in the flow built in onCreate the user is always set and
     * exactly one of the two result fields is non-null.
     */
    data class State(
        val user: User? = null,
        val happinessHcpResults: HappinessHcpResults? = null,
        val happinessResults: HappinessResults? = null,
    )

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        addDisposable(userModel.changes()
                .firstOrError().toObservable()
                .switchMap { user ->
                    // Users on the HCP assessment get the HCP results instead of the regular ones
                    if (user.assessmentName() == "PHQ9 + GAD7") {
                        return@switchMap happinessAssessmentModel.hcpHappinessResults.map { State(user, it, null) }
                    } else {
                        return@switchMap happinessAssessmentModel.happinessResults.map { State(user, null, it) }
                    }
                }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (user, hcpResults, results) ->
                    view.onUserLoaded(
                        user!!, results, hcpResults
                    )
                }, { error -> LogUtil.e(error) }))
    }
}
