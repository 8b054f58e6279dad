package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

interface RegistrationPrivacyView : ErrorMvpView, ProgressMvpView {
    /** privateMode is true when recommended tracks wait for the user. */
    fun onPrivacyModeSet(privateMode: Boolean)
}
