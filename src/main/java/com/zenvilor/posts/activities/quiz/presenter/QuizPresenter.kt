package com.zenvilor.posts.activities.quiz.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.quiz.view.QuizView

/**
 * Loads a quiz's status, checks its availability and assessments, and posts the completed quiz.
 */
interface QuizPresenter : Presenter<QuizView> {
    fun getActivityStatus(statusId: Int)
    fun startQuiz(status: ActivityStatus)
    fun startPostAssessment(status: ActivityStatus, showMandatoryModal: Boolean)
    fun completeActivityStatus(status: ActivityStatus)
}
