/*
 * Presenter that starts loading the disclaimer when it is created and turns the result into states
 * for the view. Loading runs on the io scheduler and results are delivered on the main thread. A
 * progress state always comes first, followed by either the loaded disclaimer or an error.
 */
package com.zenvilor.disclaimer.presenter

import com.zenvilor.disclaimer.model.DisclaimerModel
import com.zenvilor.disclaimer.view.DisclaimerView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DisclaimerPresenterImpl @Inject constructor(
    private val disclaimerModel: DisclaimerModel
) : RxPresenter<DisclaimerView>(), DisclaimerPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // Because onErrorReturn comes after startWithItem, a failed load becomes an error state
        // and reaches the view through the same handler as progress and data.
        val disposable = disclaimerModel.getDisclaimer()
            .map { DisclaimerState.success(it) }
            .startWithItem(DisclaimerState.progress())
            .onErrorReturn { DisclaimerState.error(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state ->
                    when {
                        // The progress flag is checked first, so a state with that flag set is
                        // never handled as an error or as data.
                        state.progress ->
                            view.onProgress()
                        state.error != null -> {
                            LogUtil.e(state.error)
                            view.onError(state.error)
                        }
                        state.disclaimer != null ->
                            view.onDisclaimerLoaded(state.disclaimer)
                    }
                },
                { error ->
                    LogUtil.e(error)
                    view.onError(error)
                }
            )
        addDisposable(disposable)
    }
}
