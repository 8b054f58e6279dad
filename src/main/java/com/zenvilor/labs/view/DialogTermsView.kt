/*
 * The view that DialogTermsPresenter reports to: the loaded terms, the result of joining the
 * study, or a decline, alongside the inherited error and progress calls.
 */
package com.zenvilor.labs.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.labs.model.DialogAssignedModel
import com.zenvilor.labs.model.DialogTerms

/** The research study's invitation and consent screen. */
interface DialogTermsView : ErrorMvpView, ProgressMvpView {
    fun onTermsLoaded(terms: DialogTerms)
    fun onAssignedLabs(assignedModel: DialogAssignedModel)
    fun onDeclinedLabs()
}
