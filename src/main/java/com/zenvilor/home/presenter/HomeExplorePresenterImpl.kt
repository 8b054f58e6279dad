/*
 * Forwards each distinct user emitted by userModel.changes() to view.onUserLoaded on the main
 * thread, via waitViewLatest. Errors are logged, and the subscription is released through
 * addDisposable.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeExploreView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeExplorePresenterImpl @Inject constructor(
    private val userModel: UserModel
) : RxPresenter<HomeExploreView>(), HomeExplorePresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)

        val disposable = userModel.changes()
            .distinctUntilChanged()
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onUserLoaded(it)
            }, { error -> LogUtil.e(error) })
        addDisposable(disposable)
    }
}
