/*
 * Each value pushed into refreshRelay starts a fresh read of disclaimerModel.disclaimer on the IO
 * scheduler. The result passes through waitViewLatest and reaches view.onDisclaimerLoaded on the
 * main thread.
 */
package com.zenvilor.home.presenter

import com.zenvilor.disclaimer.model.DisclaimerModel
import com.zenvilor.home.view.HomeDisclaimerView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeDisclaimerPresenterImpl @Inject constructor(
        private val disclaimerModel: DisclaimerModel,
        private val refreshRelay: BehaviorRelay<Int>
) :
        RxPresenter<HomeDisclaimerView>(), HomeDisclaimerPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)

        // BehaviorRelay replays its latest value to new subscribers, so if the relay already holds
        // a value, a load starts as soon as this subscribes. Any error ends the whole chain, so
        // later refreshes are not loaded.
        val disposable = refreshRelay.flatMap {
            disclaimerModel.disclaimer.subscribeOn(Schedulers.io())
        }.compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onDisclaimerLoaded(it)
                }, {
                    LogUtil.e(it)
                })
        addDisposable(disposable)
    }
}
