package com.zenvilor.happinessassessment.presenter

import com.zenvilor.happinessassessment.view.HappinessAssessmentView
import com.zenvilor.mvp.presenter.Presenter

interface HappinessAssessmentPresenter : Presenter<HappinessAssessmentView> {
    /** Dismisses the assessment's dialog and postpones the assessment. */
    fun dismiss(dialogId: String?)
}
