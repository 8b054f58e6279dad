/*
 * Shows the partner-space home logo in the header view and delivers it again whenever the shared
 * refresh relay emits. The relay and the model feed one combined stream, which onCreate starts and
 * addDisposable tracks.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeHeaderView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpaceModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeHeaderPresenterImpl @Inject constructor(
    private val refreshRelay: BehaviorRelay<Int>,
    private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<HomeHeaderView>(), HomeHeaderPresenter {

    override fun onCreate(savedState: PresenterBundle) {
        super.onCreate(savedState)
        // Subscribes at creation. Each further call adds another independent subscription.
        getPartnerSpace()
    }

    override fun getPartnerSpace() {
        // combineLatest waits for one refresh value and one logo, then re-emits the latest logo on
        // every refresh. A null URL becomes an empty string. An error is only logged and ends the
        // stream.
        addDisposable(
            Observable.combineLatest(
                refreshRelay,
                partnerSpaceModel.getUserPartnerSpace().map { it.homeLogoUrl.orEmpty() })
            { _: Int, homeLogoUrl: String -> homeLogoUrl }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { homeLogoUrl -> view.onPartnerSpaceLogoLoaded(homeLogoUrl) },
                    { LogUtil.e(it) }
                )
        )
    }
}
