/*
 * Declares what the tips step's presenter can ask of its screen. It can show the prepared tip
 * items and favorite tips, start the character strength flow or the post-assessment, report
 * completion or a save, and toggle the add-to-favorites control.
 */
package com.zenvilor.posts.activities.reporter.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.ActivityTip
import com.zenvilor.posts.activities.reporter.model.ReporterTipItem

/** The tips step as its presenter sees it. */
interface ReporterTipsView : ErrorMvpView, ProgressMvpView {
    fun onPreparedTipsList(tipsList: List<ReporterTipItem>)
    fun characterStrengthFlow()
    fun favoriteTips(favoriteTips: List<ActivityTip>)
    fun onActivityCompleted(response: ActivityStatusResponse)
    fun onActivitySaved(status: ActivityStatus)
    fun startPostAssessment(available: Boolean)
    fun hideAddFavorites(hide: Boolean)
}
