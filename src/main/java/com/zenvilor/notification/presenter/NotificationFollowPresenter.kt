/*
 * Presenter for a follow request: it loads the requesting user and sends the accept or decline
 * answer through FollowModel. Every call subscribes on the io scheduler, delivers on the main
 * thread, is held by addDisposable and passes through waitViewLatest(). Errors are logged and then
 * handed to the view's onError.
 */
package com.zenvilor.notification.presenter

import com.zenvilor.follow.model.FollowModel
import com.zenvilor.follow.model.FollowResponse
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.notification.view.NotificationFollowView
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** Shows who asks to follow the user, and sends the user's answer (accept or decline). */
class NotificationFollowPresenter @Inject constructor(
    private val userModel: UserModel,
    private val followModel: FollowModel
) : RxPresenter<NotificationFollowView>() {

    /**
     * Fetches the other user and gives each emitted user to the view.
     */
    fun loadUser(otherUserId: Int) {
        addDisposable(
            userModel.getUser(otherUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ view.onUserLoaded(it) }, { error ->
                    LogUtil.e(error)
                    view.onError(error)
                })
        )
    }

    /**
     * accept and decline differ only in the request sent and in the flag the view gets back.
     */
    fun accept(otherUserId: Int) = answer(followModel.acceptFollowRequest(otherUserId), true)

    fun decline(otherUserId: Int) = answer(followModel.declineFollowRequest(otherUserId), false)

    /**
     * The FollowResponse content is ignored. Each item it emits only tells the view which answer
     * went through, for example true after accept.
     */
    private fun answer(request: Observable<FollowResponse>, accepted: Boolean) {
        addDisposable(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ view.onRequestAnswered(accepted) }, { error ->
                    LogUtil.e(error)
                    view.onError(error)
                })
        )
    }
}
