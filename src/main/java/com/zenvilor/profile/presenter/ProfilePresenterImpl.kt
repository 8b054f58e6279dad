/*
 * Loads the current user once, when the presenter starts without saved state, and passes it to the
 * profile view. Only the first value from userModel.changes() is used. It is delivered through
 * waitViewLatest on the Android main thread. If loading fails, the error is logged and then passed
 * to the view.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.profile.view.ProfileView
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ProfilePresenterImpl @Inject constructor(
    private val userModel: UserModel
) : RxPresenter<ProfileView>(), ProfilePresenter {
    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // The load runs only when there is no saved bundle; with a saved bundle no subscription is
        // made here.
        if (savedInstanceState == null) {
            addDisposable(
                userModel.changes()
                    .firstOrError()
                    .toObservable()
                    .compose(waitViewLatest())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { user: User ->
                            view.onUserLoaded(user)
                        },
                        { error: Throwable ->
                            LogUtil.e(error)
                            view.onError(error)
                        }
                    )
            )
        }
    }
}
