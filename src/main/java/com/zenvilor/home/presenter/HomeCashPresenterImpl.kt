/*
 * On creation, subscribes to user changes. For each distinct user it builds a State holding that
 * user and, only when the user has a cash reward, the rewards fetched on the IO scheduler. States
 * pass through waitViewLatest and reach view.onRewardsLoaded on the main thread. Errors are only
 * logged, and the subscription is tied to the presenter through addDisposable.
 */
package com.zenvilor.home.presenter

import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.cash.model.CashRewardRepository
import com.zenvilor.home.view.HomeCashView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeCashPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val cashRepository: CashRewardRepository,
    private val refreshRelay: BehaviorRelay<Int>,
) : RxPresenter<HomeCashView>(), HomeCashPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        val disposable = userModel.changes()
            .distinctUntilChanged()
            .flatMap {
                // A user without a cash reward skips the repository call and is delivered with
                // null rewards.
                return@flatMap if (it.cashReward() == null)
                    Observable.just(State(user = it)) else //no need call cashReward, only user
                    cashRepository.getUserRewards()
                        .subscribeOn(Schedulers.io())
                        .map { rewards ->
                            State(user = it, rewards = rewards)
                        }
            }
            .compose(waitViewLatest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    with(it) {
                        if (user != null) {
                            view.onRewardsLoaded(user, rewards)
                        }
                    }
                },
                { error -> LogUtil.e(error) })

        addDisposable(disposable)
    }

    /**
     * This presenter only fills user and rewards; error and progress keep their defaults.
     */
    data class State(val error: Throwable? = null,
                     val progress: Boolean = false,
                     val user: User? = null,
                     val rewards: CashRewardInfo? = null)

}
