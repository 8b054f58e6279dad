package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomePrizesView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.rewards.model.RewardPage
import com.zenvilor.rewards.model.RewardSession
import com.zenvilor.rewards.model.RewardsModel
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class HomePrizesPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val rewardsModel: RewardsModel,
    private val refreshRelay: BehaviorRelay<Int>
) : RxPresenter<HomePrizesView>(), HomePrizesPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // combineLatest emits nothing until the user stream and both relay-driven fetches have
        // each produced a value. After that, any one of them updating re-emits with the latest of
        // the other two.
        // A failed fetch is passed on as an error state while the fetches go on, so the view still
        // hides the widget and later refreshes still reach it.
        val fetchErrors = PublishSubject.create<HomePrizesState>().toSerialized()
        val disposable = Observable.merge(Observable.combineLatest(
            userModel.changes().distinctUntilChanged(),
            refreshRelay.flatMap {
                rewardsModel.rewards.subscribeOn(Schedulers.io())
                    .onErrorResumeNext { t: Throwable ->
                        fetchErrors.onNext(HomePrizesState.error(t))
                        Observable.empty<RewardPage>()
                    }
            },
            refreshRelay.flatMap {
                rewardsModel.rewardSession.subscribeOn(Schedulers.io())
                    .onErrorResumeNext { t: Throwable ->
                        fetchErrors.onNext(HomePrizesState.error(t))
                        Observable.empty<RewardSession>()
                    }
            }
        ) { user, rewardPage: RewardPage, rewardSession: RewardSession ->
            HomePrizesState.success(
                user,
                rewardPage,
                rewardSession
            )
        }, fetchErrors)
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.error?.let { t ->
                    LogUtil.e(t)
                    getView().onError(t)
                }
                it.user?.let { _ ->
                    getView().onPrizesLoaded(it.user, it.rewardPage, it.rewardSession)
                }
            }, { t ->
                LogUtil.e(t)
                // An error ends the whole chain, so later refreshes or user changes are never
                // delivered.
                getView().onError(t)
            })
        // Registered with the presenter so the subscription is tied to its lifetime.
        addDisposable(disposable)
    }
}
