/*
 * Presenter of TriageOfflineView, which adds search with the four criteria chosen for the
 * specialist lookup.
 */
package com.zenvilor.triage.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.triage.view.TriageOfflineView

interface TriageOfflinePresenter : Presenter<TriageOfflineView> {
    fun search(location: String, distance: String, speciality: String, insurance: String)
}
