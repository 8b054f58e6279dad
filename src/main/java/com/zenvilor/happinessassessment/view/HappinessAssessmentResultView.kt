package com.zenvilor.happinessassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.happinessassessment.model.HcpResults
import com.zenvilor.happinessassessment.model.Results
import com.zenvilor.user.model.User

interface HappinessAssessmentResultView : ErrorMvpView, ProgressMvpView {
    /** The latest results and the ones before, or the clinical results. */
    fun onResultsLoaded(user: User, currentResults: Results?, pastResults: Results?, hcpResults: List<HcpResults>?)
}
