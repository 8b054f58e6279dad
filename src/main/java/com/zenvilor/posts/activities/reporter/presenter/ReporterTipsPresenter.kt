package com.zenvilor.posts.activities.reporter.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.reporter.view.ReporterTipsView

/** The tips step: builds the tips list, completes media activities and runs the post-assessment. */
interface ReporterTipsPresenter : Presenter<ReporterTipsView> {
    fun prepareTipsList(activityStatus: ActivityStatus)
    fun listenCompleted(activityStatus: ActivityStatus, tipId: String?)
    fun startPostAssessment(activityStatus: ActivityStatus)
}
