/*
 * Delivers the loaded evaluation and whether recommended tracks exist, besides errors and
 * progress.
 */
package com.zenvilor.triage.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.triage.model.Evaluation

interface TriageSelectView : ErrorMvpView, ProgressMvpView {
    fun onEvaluationLoaded(evaluation: Evaluation, hasRecommended: Boolean)
}
