/*
 * Presenter of TriageSelectView, adding nothing to the Presenter contract.
 */
package com.zenvilor.triage.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.triage.view.TriageSelectView

interface TriageSelectPresenter : Presenter<TriageSelectView>
