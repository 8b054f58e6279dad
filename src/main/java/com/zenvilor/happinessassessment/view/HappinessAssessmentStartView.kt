/*
 * Callback contract through which the presenter hands the start screen the loaded user plus two
 * result objects, either of which may be null.
 */
package com.zenvilor.happinessassessment.view

import com.zenvilor.happinessassessment.model.HappinessHcpResults
import com.zenvilor.happinessassessment.model.HappinessResults
import com.zenvilor.mvp.view.MvpView
import com.zenvilor.user.model.User

interface HappinessAssessmentStartView : MvpView {
    fun onUserLoaded(
        user: User,
        happinessResults: HappinessResults?,
        happinessHcpResults: HappinessHcpResults?
    )

}
