/*
 * Receives the loaded quiz activity and whether it is available, the start of a pre- or
 * post-assessment, and the response once the activity is completed.
 */
package com.zenvilor.posts.activities.quiz.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse

/**
 * The quiz screens as their presenter sees them.
 */
interface QuizView : ErrorMvpView {
    fun activityLoaded(activityModel: ActivityStatus, available: Boolean)
    fun startPreAssessment(activityStatus: ActivityStatus, available: Boolean)
    fun startPostAssessment(available: Boolean, showMandatoryModal: Boolean)
    fun competedActivity(statusResponse: ActivityStatusResponse)
}
