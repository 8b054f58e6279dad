/*
 * Dismisses the assessment dialog and then postpones the assessment, reporting each stage to the
 * attached view. The Rx chain first emits a progress state, then a canceled state for each item
 * the postpone call emits, and an error state in place of any failure. Work is subscribed on the
 * io scheduler, and states reach the view on the main thread.
 */
package com.zenvilor.happinessassessment.presenter

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel
import com.zenvilor.happinessassessment.view.HappinessAssessmentView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class HappinessAssessmentPresenterImpl @Inject constructor(
        private val happinessModel: HappinessAssessmentModel
) : RxPresenter<HappinessAssessmentView>(), HappinessAssessmentPresenter {

    /**
     * Each State built in dismiss sets only one field, so each emission fires exactly one view
     * callback.
     */
    data class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val canceled: Boolean = false

    )

    override fun dismiss(dialogId: String?) {

        addDisposable(happinessModel.dismissAssessment(dialogId)
                .toObservable()
                .flatMap {
                    // flatMap subscribes to postponeAssessment once per item that
                    // dismissAssessment emits, so postponing happens only after the dismissal
                    // produces a result.
                    happinessModel
                            .postponeAssessment()
                            .toObservable()
                }

                .map{ State(canceled =  true)
                }
               
                
                .startWithItem(State(progress =  true))
                .onErrorReturn { error -> State(error = error) }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    if (state.progress) {
                        view.onProgress()
                    }

                    if (state.error != null) {
                        LogUtil.e(state.error)
                        view.onError(state.error)
                    }

                    if(state.canceled){
                        view.onCanceled()
                    }

                }, { error ->
                    LogUtil.e(error)
                    // Reached only by failures raised after onErrorReturn, such as an exception
                    // thrown inside the callbacks above.
                    view.onError(error)
                })
        )
    }

}
