/*
 * Callbacks for the offline search: criteria with whether recommended tracks exist, then a
 * specialist URL, plus errors and progress.
 */
package com.zenvilor.triage.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.triage.model.SearchCriteria

interface TriageOfflineView : ErrorMvpView, ProgressMvpView {
    fun onCriteriaLoaded(criteria: SearchCriteria, hasRecommended: Boolean)
    fun onSpecialistUrlLoaded(url: String)
}
