/*
 * Contract for the reporter's host screen, which the presenter drives between image, tips,
 * assessments, congrats and state changes, with error and progress handling inherited.
 * ReporterTipsFragment calls its showCongratsModal and onProgress on its parent.
 */
package com.zenvilor.posts.activities.reporter.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.posts.activities.reporter.widget.ReporterState

interface ReporterView : ErrorMvpView, ProgressMvpView {
    fun startCharacterStrength()

    fun startPreAssessment(activityStatus: ActivityStatus, available: Boolean)

    fun startImageFragment(activityStatus: ActivityStatus)

    /**
     * The three flags are passed with a status that already carries the chosen tip.
     */
    fun startTipsFragment(
        activityStatusWithSelectedTip: ActivityStatus,
        pledged: Boolean,
        doing: Boolean,
        target: Boolean
    )

    fun showCongratsModal(response: ActivityStatusResponse, status: ActivityStatus, mediaActivity: Boolean)

    fun startPostAssessment(available: Boolean, showMandatoryModal: Boolean)

    fun closeActivity()

    fun setState(state: ReporterState)
}
