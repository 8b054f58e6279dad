/*
 * Loads the current user once, pairs it with the user's partner space, and hands each pair to the
 * view on the main thread. The stream passes through waitViewLatest() before delivery. It is
 * registered with addDisposable so its lifetime follows the presenter.
 */
package com.zenvilor.howitworks.presenter

import com.zenvilor.howitworks.view.HowItWorksView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

class HowItWorksPresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<HowItWorksView>(), HowItWorksPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        // firstOrError keeps only the first user value, so user changes alone never fire the view
        // again. combineLatest emits only after both sources have emitted, and it emits again for
        // each new partner space. Errors go to LogUtil.e, including the one firstOrError raises on
        // an empty user stream.
        addDisposable(
            Observables.combineLatest(
                userModel.changes().firstOrError().toObservable(),
                partnerSpaceModel.getUserPartnerSpace()
            ) { a, b -> Pair(a, b) }
                .compose(waitViewLatest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({(user, partnerSpace) ->
                    view.onUserLoaded(user, partnerSpace)
                }, LogUtil::e)
        )

    }

}
