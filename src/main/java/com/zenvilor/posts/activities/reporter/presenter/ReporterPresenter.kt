package com.zenvilor.posts.activities.reporter.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.reporter.view.ReporterView

/**
 * Starts the reporter flow: checks availability, character strengths and the pre-assessment,
 * then opens the step the status is at; runs the post-assessment after completion.
 */
interface ReporterPresenter : Presenter<ReporterView> {
    fun startReporterActivity(activityStatus: ActivityStatus)
    fun resumeCheckingForStartActivity()
    fun startPostAssessment(activityStatus: ActivityStatus, showMandatoryModal: Boolean)
}
