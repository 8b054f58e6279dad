/*
 * Callbacks a strengths quiz screen receives: the user with the question list once both are
 * loaded, then completion, plus inherited error and progress.
 */
package com.zenvilor.strengthassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.strengthassessment.model.Question
import com.zenvilor.user.model.User

interface StrengthAssessmentQuizView : ErrorMvpView, ProgressMvpView {
    fun onAssessmentLoaded(user: User, questions: List<Question>)
    fun onComplete()
}
