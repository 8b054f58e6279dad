/*
 * Loads the kindness chain stats once per presenter creation and hands them to the map view.
 */
package com.zenvilor.kindnesschain.presenter

import com.zenvilor.kindnesschain.model.KindnessChainModel
import com.zenvilor.kindnesschain.view.KindnessChainMapView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class KindnessChainMapPresenterImpl @Inject constructor(
    private val kindnessChainModel: KindnessChainModel
) : RxPresenter<KindnessChainMapView>(), KindnessChainMapPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // Fetched on the io scheduler and delivered on the main thread; the subscription is added
        // to the presenter's disposables.
        addDisposable(kindnessChainModel.getStats()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ view.onStatsLoaded(it) }, {
                // Errors are logged, then passed to the view only if one is attached.
                LogUtil.e(it)
                view?.onError(it)
            }))
    }
}
