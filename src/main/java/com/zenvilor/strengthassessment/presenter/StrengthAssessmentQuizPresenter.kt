package com.zenvilor.strengthassessment.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.strengthassessment.view.StrengthAssessmentQuizView

interface StrengthAssessmentQuizPresenter : Presenter<StrengthAssessmentQuizView> {
    /** Answer value by question id; the outcome reaches the view as progress, completion or error. */
    fun sendAnswers(answers: Map<Int, Int>)
}
