/*
 * Receives the loaded activity with its availability, the start of a pre- or post-assessment, and
 * the response once the activity is completed.
 */
package com.zenvilor.posts.activities.poll.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse

/**
 * The poll screen as its presenter sees it.
 */
interface PollView : ErrorMvpView {
    fun activityLoaded(activityModel: ActivityStatus, available: Boolean)
    fun startPreAssessment(activityStatus: ActivityStatus, available: Boolean)
    fun startPostAssessment(available: Boolean, showMandatoryModal: Boolean)
    fun competedActivity(statusResponse: ActivityStatusResponse)
}
