/*
 * Accepts the terms of service through the model and reports the steps to the attached view. The
 * stream starts with a progress State, then maps each item from model.accept() to a success State.
 * Any error becomes an error State, so the view sees onProgress before the outcome.
 */
package com.zenvilor.login.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.login.model.TosAgreementModel
import com.zenvilor.login.view.TosAgreementView
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TosAgreementPresenterImpl @Inject constructor(private val model: TosAgreementModel) :
    RxPresenter<TosAgreementView>(), TosAgreementPresenter {

    override fun accept() {
        // Because onErrorReturn turns failures into State, the second subscribe handler only logs
        // failures raised later in the chain, such as inside the view callbacks.
        val disposable = model.accept()
            .map { State(success = true) }
            .startWithItem(State(progress = true))
            .onErrorReturn { e -> State(error = e) }
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state: State ->
                when {
                    state.error != null -> {
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }
                    state.progress -> view.onProgress()
                    state.success -> view.onAgreementAccepted()
                }
            }, { e: Throwable -> LogUtil.e(e) })
        addDisposable(disposable)
    }

    /**
     * Each State built above sets only one of its fields, and the when checks error first.
     */
    data class State(val error: Throwable? = null, val success: Boolean = false, val progress: Boolean = false)
}
