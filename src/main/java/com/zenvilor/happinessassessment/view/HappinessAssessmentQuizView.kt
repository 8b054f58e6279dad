/*
 * Callbacks the presenter uses to drive the quiz screen: user and assessment loads, cancel and
 * completion, plus inherited error and progress.
 */
package com.zenvilor.happinessassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.happinessassessment.model.Assessment
import com.zenvilor.user.model.User

interface HappinessAssessmentQuizView : ErrorMvpView, ProgressMvpView {
    fun onUserLoaded(user: User)
    fun onAssessmentLoaded(assessment: Assessment)
    fun onCanceled()
    fun onCompleted()
}
