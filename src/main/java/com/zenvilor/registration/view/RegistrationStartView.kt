/*
 * Reports which RegistrationMode sign-up should start in, besides error and progress.
 */
package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView

interface RegistrationStartView : ErrorMvpView, ProgressMvpView {
    fun onRegistrationModeLoaded(mode: RegistrationMode)
}
