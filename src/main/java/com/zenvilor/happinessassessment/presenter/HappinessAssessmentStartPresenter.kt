/*
 * The start screen's presenter; it adds nothing to the base Presenter.
 */
package com.zenvilor.happinessassessment.presenter

import com.zenvilor.happinessassessment.view.HappinessAssessmentStartView
import com.zenvilor.mvp.presenter.Presenter

interface HappinessAssessmentStartPresenter : Presenter<HappinessAssessmentStartView>
