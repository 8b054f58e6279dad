package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeSkillsView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeSkillsPresenterImpl @Inject constructor(
    val userModel: UserModel
) : RxPresenter<HomeSkillsView>(), HomeSkillsPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // Each distinct user starts a subscription to scores. Each scores emission is paired
        // with the user that triggered it, and the subscription for an earlier user is disposed.
        // A failed scores load becomes an error state, so a later user still loads.
        val disposable = userModel.changes().distinctUntilChanged()
            .switchMap { user ->
                userModel.scores.map { scores -> HomeSkillsState.success(user, scores.skills(), scores.scoreIndex()) }
                    .onErrorReturn { HomeSkillsState.error(it) }
            }
            .startWithItem(HomeSkillsState.progress())
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The order matters: error wins over progress, which wins over data. A state with
                // none of them is ignored. Only an error of the user stream itself is just logged
                // below.
                when {
                    it.error != null -> {
                        LogUtil.e(it.error)
                        getView().onError(it.error)
                    }
                    it.progress -> getView().onProgress()
                    it.user != null -> getView().onUserSkillsLoaded(it.user, it.skills, it.index)
                    else -> {
                    }
                }
            }, { t ->
                LogUtil.e(t)
            })

        addDisposable(disposable)
    }
}
