/*
 * Loads the current user once for the strength-assessment screen and passes it to the view,
 * reporting any error to both the log and the view.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.strengthassessment.view.StrengthAssessmentView
import com.zenvilor.user.model.UserModel
import javax.inject.Inject

class StrengthAssessmentPresenterImpl @Inject
constructor(private val userModel: UserModel) : RxPresenter<StrengthAssessmentView>(), StrengthAssessmentPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // The user is only loaded on a fresh creation. When a saved bundle is present, nothing is
        // requested and the view gets no onUserLoaded call from here.
        if (savedInstanceState == null) {
            // firstOrError keeps only the first user emission, so later user changes do not reach
            // this view. The result is turned back into an Observable so it can go through
            // waitViewLatest.
            addDisposable(userModel.changes()
                    .firstOrError()
                    .toObservable()
                    .compose(waitViewLatest())
                    .subscribe({ user ->
                        view.onUserLoaded(user)
                    }, { error ->
                        LogUtil.e(error)
                        // Unlike the info presenter, which only logs errors, this one also passes
                        // the error to the view so the screen can react.
                        view.onError(error)
                    }))
        }
    }
}
