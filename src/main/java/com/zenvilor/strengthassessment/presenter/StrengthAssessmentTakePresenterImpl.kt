/*
 * Shows the current user on the strength assessment take screen. From onCreate it subscribes to
 * user changes, drops repeats and delivers each new user to the view on the main thread.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.strengthassessment.view.StrengthAssessmentTakeView
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class StrengthAssessmentTakePresenterImpl @Inject constructor(
    private val userModel: UserModel,
) : RxPresenter<StrengthAssessmentTakeView>(), StrengthAssessmentTakePresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        addDisposable(
            userModel.changes().distinctUntilChanged()
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onUserLoaded(it)
                }, {
                    // Errors are only logged; the view is not told, and no further users arrive.
                    LogUtil.e(it)
                }),
        )
    }
}
