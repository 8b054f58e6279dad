package com.zenvilor.strengthassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

interface StrengthAssessmentReportView : ErrorMvpView, ProgressMvpView {
    /** The report's HTML and the address its relative links start from. */
    fun onReportLoaded(report: String, baseUrl: String)
}
