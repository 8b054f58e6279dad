/*
 * Reports the specialist URL and whether recommended tracks exist, besides errors and progress.
 */
package com.zenvilor.triage.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

interface TriageOnlineView : ErrorMvpView, ProgressMvpView {
    fun onSpecialistUrlLoaded(url: String, hasRecommended: Boolean)
}
