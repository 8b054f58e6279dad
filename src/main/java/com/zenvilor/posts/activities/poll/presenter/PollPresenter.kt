package com.zenvilor.posts.activities.poll.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.poll.view.PollView

/**
 * Loads a poll's status, checks its availability and assessments, and posts the completed poll.
 */
interface PollPresenter : Presenter<PollView?> {
    fun getActivityStatus(statusId: Int)
    fun startPoll(status: ActivityStatus)
    fun startPostAssessment(status: ActivityStatus, showMandatoryModal: Boolean)
    fun completeActivityStatus(status: ActivityStatus)
}
