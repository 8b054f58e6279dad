/*
 * View contract for the scores screen: progress and error callbacks, plus delivery of the typed
 * scores.
 */
package com.zenvilor.workassessment.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.workassessment.model.TypedScore

interface WorkAssessmentResultView : ErrorMvpView, ProgressMvpView {
    fun onScoresLoaded(scores: List<TypedScore>)
}
