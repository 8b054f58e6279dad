/*
 * Defines the callbacks the launcher presenter drives: one start method per kind of activity
 * screen, a close, and progress and error display inherited from the base views.
 */
package com.zenvilor.posts.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.common.entities.ActivityStatus

interface PosterLauncherView : ErrorMvpView, ProgressMvpView {
    /**
     * The skill id is non-null here because the presenter opens the compass only after resolving a
     * skill.
     */
    fun startCompass(statusId: Int, skillId: String, dialogName: String?)
    fun startMultiQuiz(statusId: Int)
    fun startSingleQuiz(statusId: Int)
    fun startReporter(activityStatus: ActivityStatus)
    fun closeActivity()
    fun startPoll(statusId: Int)
    fun startBreather(statusId: Int)
    fun startKindnessChain(statusId: Int)
    fun startNegativeKnockout(statusId: Int)
    fun startUplift(statusId: Int)
    fun startSavorQuest(statusId: Int)
    fun startSerenityScene(statusId: Int)
    fun stopProgress()
}
