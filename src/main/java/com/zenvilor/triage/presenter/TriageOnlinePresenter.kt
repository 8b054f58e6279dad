/*
 * Presenter of TriageOnlineView, adding nothing to the Presenter contract.
 */
package com.zenvilor.triage.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.triage.view.TriageOnlineView

interface TriageOnlinePresenter : Presenter<TriageOnlineView>
