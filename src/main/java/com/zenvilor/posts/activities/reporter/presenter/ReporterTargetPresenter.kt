package com.zenvilor.posts.activities.reporter.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.reporter.view.ReporterTargetView

/** The target step: who the activity is for and the plan, saved as a pledge or carried on. */
interface ReporterTargetPresenter : Presenter<ReporterTargetView> {
    fun getData(activityStatus: ActivityStatus)
    fun saveData(personName: String, text: String)
    fun nextStage(personName: String, text: String)
}
