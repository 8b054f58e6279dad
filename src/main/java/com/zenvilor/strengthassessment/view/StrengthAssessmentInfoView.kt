/*
 * View contract for the strengths info view, which receives the loaded user whose strengths it
 * shows.
 */
package com.zenvilor.strengthassessment.view

import com.zenvilor.mvp.view.MvpView
import com.zenvilor.user.model.User

interface StrengthAssessmentInfoView : MvpView {
    fun onUserLoaded(user: User)
}
