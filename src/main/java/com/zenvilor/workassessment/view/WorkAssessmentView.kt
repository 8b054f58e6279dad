package com.zenvilor.workassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.user.model.User

/** The work assessment's host screen. */
interface WorkAssessmentView : ErrorMvpView, ProgressMvpView {
    fun onUserLoaded(user: User)
    /** The user left the assessment and the server knows. */
    fun onCanceled()
}
