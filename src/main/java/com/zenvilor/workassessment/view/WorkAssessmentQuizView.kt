/*
 * View contract for the quiz screen: progress and error callbacks, delivery of the user with the
 * questions, and completion.
 */
package com.zenvilor.workassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.user.model.User
import com.zenvilor.workassessment.model.Question

interface WorkAssessmentQuizView : ErrorMvpView, ProgressMvpView {
    fun onAssessmentLoaded(user: User, questions: List<Question>)
    /** The answers were sent. */
    fun onCompleted()
}
