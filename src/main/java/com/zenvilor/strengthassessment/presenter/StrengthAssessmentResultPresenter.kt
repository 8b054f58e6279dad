package com.zenvilor.strengthassessment.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.social.model.Share
import com.zenvilor.strengthassessment.view.StrengthAssessmentResultView

interface StrengthAssessmentResultPresenter : Presenter<StrengthAssessmentResultView> {
    /** Shares the image of the user's strengths through the given network. */
    fun share(source: Share.Source)
}
