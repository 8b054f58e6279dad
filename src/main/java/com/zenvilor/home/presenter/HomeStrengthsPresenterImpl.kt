/*
 * Passes each distinct user to the strengths view on the main thread and reports a stream failure
 * to the view. Unlike the skills and prizes presenters, it has no progress state and no separate
 * fetch.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeStrengthsView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeStrengthsPresenterImpl @Inject constructor(
    private val userModel: UserModel
) : RxPresenter<HomeStrengthsView>(), HomeStrengthsPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // distinctUntilChanged drops a user equal to the previous one, so repeated values do not
        // redraw the view.
        val disposable = userModel.changes().distinctUntilChanged()
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getView().onUserLoaded(it)
            }, { t ->
                LogUtil.e(t)
                // An error ends this subscription, so after onError no later user reaches the
                // view.
                getView().onError(t)
            })
        addDisposable(disposable)
    }
}
