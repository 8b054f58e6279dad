package com.zenvilor.happinessassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

/** The happiness assessment's host screen. */
interface HappinessAssessmentView : ErrorMvpView, ProgressMvpView {
    /** The assessment was left for later. */
    fun onCanceled()
}
