package com.zenvilor.workassessment.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.workassessment.view.WorkAssessmentView

interface WorkAssessmentPresenter : Presenter<WorkAssessmentView> {
    /** Dismisses the assessment on the server. */
    fun cancel()
}
