/*
 * Loads the current user and the encouragement flag when the presenter is created and hands both
 * to the view; it also records acceptance of the encouragement when asked. Both chains subscribe
 * on the IO scheduler and deliver on the main thread. Each subscription is registered through
 * addDisposable, and any error is passed to view.onError.
 */
package com.zenvilor.community.presenter

import com.zenvilor.community.model.CommunityModel
import com.zenvilor.community.view.CommunityView
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class CommunityPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val communityModel: CommunityModel
) : RxPresenter<CommunityView>(), CommunityPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // firstOrError keeps only the first user emission, so combineLatest pairs that one user
        // with every flag value. Nothing reaches the view until both sources have produced a
        // value.
        addDisposable(
            Observable.combineLatest(
                userModel.user.firstOrError().toObservable(),
                communityModel.needShowEncouragementModal(),
                BiFunction { user, needShow -> Pair(user, needShow)}
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (first, second) -> view.showEncouragementView(first, second) },
                    { error -> view.onError(error) })
        )
    }

    override fun allowSeeCommunityPosts() {
        addDisposable(
            communityModel.allowSeeCommunityPosts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a successful result calls encouragementAccepted; a failure goes to
                    // onError, and the encouragement stays in place.
                    view.encouragementAccepted()
                }, {
                    error -> view.onError(error)
                })
        )
    }
}
