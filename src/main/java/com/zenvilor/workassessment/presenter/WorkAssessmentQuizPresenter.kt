package com.zenvilor.workassessment.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.workassessment.view.WorkAssessmentQuizView

interface WorkAssessmentQuizPresenter : Presenter<WorkAssessmentQuizView?> {
    /** Sends answer ids by question id. */
    fun sendAnswers(answers: Map<Int, Int>)
}
