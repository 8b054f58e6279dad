/*
 * Fetches the card templates for the message view; the model keeps the result for the transformer
 * to read.
 */
package com.zenvilor.kindnesschain.presenter

import com.zenvilor.kindnesschain.model.KindnessChainModel
import com.zenvilor.kindnesschain.view.KindnessChainMessageView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class KindnessChainMessagePresenterImpl @Inject constructor(
    private val kindnessChainModel: KindnessChainModel
) : RxPresenter<KindnessChainMessageView>(), KindnessChainMessagePresenter {

    /**
     * Each call starts a new request. Failures are only logged, so the view gets no callback for
     * them.
     */
    override fun downloadTemplates() {
        addDisposable(kindnessChainModel.getTemplates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(waitViewLatest())
            .subscribe({ view.onTemplatesLoaded(it) }, { LogUtil.e(it) }))
    }
}
