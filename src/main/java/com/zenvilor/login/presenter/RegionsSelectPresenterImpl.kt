/*
 * Stores a newly chosen region, then refreshes the partner space URL from the current partner
 * space's source and notifies the view once done; failures are only logged.
 */
package com.zenvilor.login.presenter

import com.zenvilor.environment.model.Environment
import com.zenvilor.environment.model.Region
import com.zenvilor.login.view.RegionSelectView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RegionsSelectPresenterImpl @Inject internal constructor(private val environment: Environment,
                                              private val partnerSpaceModel: PartnerSpaceModel) : RxPresenter<RegionSelectView>(), RegionSelectPresenter {

    override fun setRegion(region: Region) {
        environment.setRegion(region)
        // Only the first partner space is used, or an empty PartnerSpace when none is emitted.
        addDisposable(partnerSpaceModel.getPartnerSpace().first(PartnerSpace())
                .toObservable()
                .flatMap {
                    // Without a sourceId the current space passes through unchanged and no URL is
                    // set.
                    if (it.sourceId == null) {
                        Observable.just(it)
                    } else {
                        partnerSpaceModel.getPartnerSpace(it.sourceId).doOnNext {
                            // The environment URL changes only when the looked-up space has a
                            // homeUrl; each emitted space then triggers onRegionSelected.
                            if (it?.homeUrl != null) {
                                environment.setPartnerSpaceUrl(it.homeUrl)
                            }
                        }
                    }
                }
                .compose(waitViewLatest<PartnerSpace>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.onRegionSelected() }) { LogUtil.e(it) }
        )
    }
}
