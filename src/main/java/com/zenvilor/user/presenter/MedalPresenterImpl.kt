/*
 * Fetches the given user on the io scheduler and passes their gold and silver medal counts to the
 * view on the main thread.
 */
package com.zenvilor.user.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import com.zenvilor.user.view.MedalView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** The gold and silver medals (completed activities) of a user. */
class MedalPresenterImpl @Inject constructor(
    private val userModel: UserModel
) : RxPresenter<MedalView>(), MedalPresenter {

    /**
     * A missing count is shown as 0; for example, a user with no silver count gives
     * onMedalsLoaded(gold, 0). Fetch errors are only logged and leave the view untouched.
     */
    override fun setUserId(userId: Int) {
        addDisposable(
            userModel.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ user ->
                    view.onMedalsLoaded(user.goldMedalCount() ?: 0, user.silverMedalCount() ?: 0)
                }, { LogUtil.e(it) })
        )
    }
}
