/*
 * View contract whose only callback delivers the loaded user.
 */
package com.zenvilor.workassessment.view

import com.zenvilor.mvp.view.MvpView
import com.zenvilor.user.model.User

interface WorkAssessmentIntroView : MvpView {
    fun onUserLoaded(user: User)
}
