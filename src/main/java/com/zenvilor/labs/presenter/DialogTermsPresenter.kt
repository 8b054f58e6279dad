package com.zenvilor.labs.presenter

import com.zenvilor.labs.view.DialogTermsView
import com.zenvilor.mvp.presenter.Presenter

interface DialogTermsPresenter : Presenter<DialogTermsView> {
    fun getTerms()
    /** Joins the study. */
    fun assignLabs()
    /** Declines the study. */
    fun declineLabs()
}
