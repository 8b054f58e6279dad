/*
 * Shows the current user on the intro screen. On creation the presenter subscribes once to the
 * user model's change stream and passes each user it emits to the view on the main thread. Stream
 * errors are only logged and never reach the view.
 */
package com.zenvilor.workassessment.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import com.zenvilor.workassessment.view.WorkAssessmentIntroView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class WorkAssessmentIntroPresenterImpl @Inject constructor(private val userModel: UserModel) : RxPresenter<WorkAssessmentIntroView>(), WorkAssessmentIntroPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    private fun getState() {
        addDisposable(userModel.changes().compose(waitViewLatest()).observeOn(AndroidSchedulers.mainThread()).subscribe({ user -> view.onUserLoaded(user) }, LogUtil::e))
    }
}
