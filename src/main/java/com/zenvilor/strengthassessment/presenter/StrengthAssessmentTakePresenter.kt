/*
 * Presenter contract for the take view, adding no members to the base Presenter.
 */
package com.zenvilor.strengthassessment.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.strengthassessment.view.StrengthAssessmentTakeView

interface StrengthAssessmentTakePresenter : Presenter<StrengthAssessmentTakeView>
