/*
 * Loads an ad for one screen type and hands its custom template to the view. The subscription is
 * registered with addDisposable.
 */
package com.zenvilor.ads.presenter

import com.zenvilor.ads.AdItemType
import com.zenvilor.ads.model.AdsModel
import com.zenvilor.ads.view.AdView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AdPresenterImpl @Inject constructor(private val adsModel: AdsModel) :
    RxPresenter<AdView>(), AdPresenter {
    override fun loadAds(type: AdItemType) {
        addDisposable(
            adsModel.getAd(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ad -> view.onAdLoaded(ad.customTemplateAd) },
                    { error -> LogUtil.e(error) }
                )
        )
    }
}
