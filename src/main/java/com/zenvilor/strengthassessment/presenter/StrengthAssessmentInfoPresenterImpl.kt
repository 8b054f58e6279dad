/*
 * Shows the current user on the strength-assessment info screen and updates it on every later
 * change, for the presenter's whole lifetime.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.strengthassessment.view.StrengthAssessmentInfoView
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import com.zenvilor.logging.LogUtil

class StrengthAssessmentInfoPresenterImpl @Inject
constructor(private val userModel: UserModel) : RxPresenter<StrengthAssessmentInfoView>(), StrengthAssessmentInfoPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is registered with addDisposable. The user stream is subscribed on the
        // io scheduler and each user is delivered to the view on the main thread. Errors are only
        // logged, so the view is never told about a failure, and after an error no further users
        // arrive.
        addDisposable(userModel.changes()
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    view.onUserLoaded(user)
                }, { error ->
                    LogUtil.e(error)
                }))
    }
}
