/*
 * Callbacks for the retake screen, the same as the result screen's: the loaded user, a share
 * outcome, errors and progress.
 */
package com.zenvilor.strengthassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.social.model.ShareResult
import com.zenvilor.user.model.User

interface StrengthAssessmentRetakeView : ErrorMvpView, ProgressMvpView {
    fun onUserLoaded(user: User)
    fun onReportShared(result: ShareResult)
}
