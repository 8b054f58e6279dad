/*
 * Delivers the loaded user to a strengths screen, plus inherited errors.
 */
package com.zenvilor.strengthassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.user.model.User

interface StrengthAssessmentView : ErrorMvpView {
    fun onUserLoaded(user: User)
}
