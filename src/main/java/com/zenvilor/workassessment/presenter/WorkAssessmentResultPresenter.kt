/*
 * Presenter type bound to WorkAssessmentResultView; it declares nothing beyond the base Presenter.
 */
package com.zenvilor.workassessment.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.workassessment.view.WorkAssessmentResultView

interface WorkAssessmentResultPresenter : Presenter<WorkAssessmentResultView?>
