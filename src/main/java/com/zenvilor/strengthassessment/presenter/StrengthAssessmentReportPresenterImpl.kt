/*
 * Loads the strength assessment report once when the presenter is created and hands it to the view
 * together with the environment's URL. The model's report becomes a State stream that begins with
 * a progress state and ends in either a report state or an error state, delivered on the main
 * thread.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.environment.model.Environment
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.strengthassessment.model.StrengthAssessmentModel
import com.zenvilor.strengthassessment.view.StrengthAssessmentReportView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StrengthAssessmentReportPresenterImpl @Inject constructor(
    private val model: StrengthAssessmentModel,
    private val environment: Environment
) : RxPresenter<StrengthAssessmentReportView>(), StrengthAssessmentReportPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        // Because onErrorReturn turns a load failure into State(error), the subscriber's own error
        // handler only logs and does not call the view.
        addDisposable(
            model.report.toObservable()
                .map { State(report = it) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.progress) view.onProgress()
                    if (it.error != null) {
                        LogUtil.e(it.error)
                        view.onError(it.error)
                    }
                    // A null report means this state carries progress or an error instead.
                    if (it.report != null) view.onReportLoaded(it.report, environment.url)
                }, { LogUtil.e(it) })
        )
    }

    /**
     * Each emitted state sets one field: progress first, then either report or error.
     */
    data class State(
        val report: String? = null,
        val error: Throwable? = null,
        val progress: Boolean = false
    )
}
