/*
 * Loads the FAQ for the view from one of two sources and hands it back on the main thread.
 * Progress is shown first, and any failure is logged and sent to the view.
 */
package com.zenvilor.faq.presenter

import com.zenvilor.faq.model.FaqApiService
import com.zenvilor.faq.view.FaqView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.util.BuildUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Ensemble builds show the FAQ of the user's partner space; the others the app's FAQ.
 */
class FaqPresenterImpl @Inject constructor(
    private val faqApiService: FaqApiService,
    private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<FaqView>(), FaqPresenter {

    override fun getFaq() {
        view?.onProgress()
        if (BuildUtil.isEnsemble()) {
            // Only the first partner space emitted is used. If the stream completes without one,
            // firstOrError fails and onError runs; a space without FAQ text yields an empty
            // string.
            addDisposable(
                partnerSpaceModel.getUserPartnerSpace()
                    .firstOrError()
                    .map { it.faq ?: "" }
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .compose(waitViewLatest())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ view.onEnsembleFaqLoaded(it) }, ::onError)
            )
        } else {
            addDisposable(
                faqApiService.getFaq()
                    .subscribeOn(Schedulers.io())
                    .compose(waitViewLatest())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ view.onFaqLoaded(it) }, ::onError)
            )
        }
    }

    /**
     * Logs the error even when no view is attached, and reports it only to a view that is still
     * present.
     */
    private fun onError(error: Throwable) {
        LogUtil.e(error)
        view?.onError(error)
    }
}
