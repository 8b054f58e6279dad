/*
 * Declares the quiz presenter contract, which binds to the quiz view and accepts maps of submitted
 * answers.
 */
package com.zenvilor.happinessassessment.presenter

import com.zenvilor.happinessassessment.view.HappinessAssessmentQuizView
import com.zenvilor.mvp.presenter.Presenter

interface HappinessAssessmentQuizPresenter: Presenter<HappinessAssessmentQuizView> {
    fun sendAnswers(answers: Map<Int, Int>)
}
