/*
 * Loads the personal profile by merging the latest user, rewards page, reward session and partner
 * space streams into one State and rendering it on the view. onCreate starts this subscription.
 * The stream emits a progress state first and turns any stream error into an error state. It works
 * on an io thread, delivers on the main thread, and the subscription is registered with
 * addDisposable.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.profile.view.ProfilePersonalView
import com.zenvilor.rewards.model.RewardPage
import com.zenvilor.rewards.model.RewardSession
import com.zenvilor.rewards.model.RewardsModel
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ProfilePersonalPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val rewardsModel: RewardsModel,
    private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<ProfilePersonalView>(), ProfilePersonalPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        getState()
    }

    private fun getState() {
        // combineLatest emits nothing until each of the four sources has emitted at least once,
        // then emits a new State whenever any source emits.
        val stateUpdates = Observable.combineLatest(
            userModel.changes(),
            rewardsModel.getRewards(),
            rewardsModel.getRewardSession(),
            partnerSpaceModel.getUserPartnerSpace()
        ) { user, rewards, session, partnerSpace ->
            State(user = user, rewards = rewards, rewardsSession = session, partnerSpace = partnerSpace)
        }

        // States are compared by data class equality, so an equal re-emission from a source is
        // dropped before it reaches the view.
        val disposable = stateUpdates
            .distinctUntilChanged()
            .startWithItem(State(progress = true))
            .onErrorReturn {
                // An upstream error becomes one final error State and the stream then completes,
                // so later source changes are no longer observed.
                State(error = it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ state ->
                if (state.progress) {
                    view.onProgress()
                } else if (state.error != null) {
                    view.onError(state.error)
                } else {
                    state.user?.also {
                        view.onUserLoaded(it, state.partnerSpace)
                        view.onUserRewardsLoaded(it, state.rewards, state.rewardsSession)
                    }
                }
            }, { error ->
                LogUtil.e(error)
                view.onError(error)
            })

        addDisposable(disposable)
    }

    internal data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val user: User? = null,
        val rewards: RewardPage? = null,
        val rewardsSession: RewardSession? = null,
        val partnerSpace: PartnerSpace? = null
    )
}
