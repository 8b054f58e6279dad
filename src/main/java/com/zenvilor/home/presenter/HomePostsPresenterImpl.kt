/*
 * Loads the current user's latest post for the home screen, paired with the user. The posts are
 * refetched on every refresh-relay emission and shown on the main thread.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomePostsView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomePostsPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val refreshRelay: BehaviorRelay<Int>
) : RxPresenter<HomePostsView>(), HomePostsPresenter {

    override fun onCreate(savedState: PresenterBundle) {
        super.onCreate(savedState)
        // Only a changed user triggers a new pair.
        val userObservable = userModel.changes().distinctUntilChanged()

        val postsObservable = refreshRelay
            .flatMap {
                // userModel.userId is read again on each refresh, so a refresh after a user switch
                // fetches that user's posts.
                userModel.getPosts(userModel.userId, 1, null).subscribeOn(Schedulers.io())
            }

        addDisposable(Observable.combineLatest(
            userObservable,
            postsObservable,
            { user, posts -> user to posts.firstOrNull() }
        )
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (user, status) -> view.onPostsLoaded(user, status) },
                {
                    // The error ends the whole stream, including refresh handling.
                    LogUtil.e(it)
                    view.onError(it)
                }))
    }
}
