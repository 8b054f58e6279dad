package com.zenvilor.greeting.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.tracks.model.Dialog

interface GreetingStartView : ErrorMvpView, ProgressMvpView {
    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace)

    /** dialog is null when there is no onboarding assessment to take. */
    fun onDialogLoaded(dialog: Dialog?)
}
