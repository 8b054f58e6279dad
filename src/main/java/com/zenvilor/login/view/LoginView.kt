/*
 * Callbacks the login screen receives, plus progress and error display from the two base views.
 * Each reports one finding, such as a deeplink, a redirect, the login mode or the partner space.
 * onLoginSuccess carries the whole LoginState.
 */
package com.zenvilor.login.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.login.presenter.LoginState
import com.zenvilor.partners.model.PartnerSpace

interface LoginView : ErrorMvpView, ProgressMvpView {
    fun onFirstLaunch()

    fun onLocalesLoaded(selectionRequired: Boolean)

    fun onDeeplinkDetected(deeplink: String)

    fun onNoSavedUser()

    fun onFacebookLoginError(error: Throwable)

    fun onSsoAuthCompleted()

    fun onLoginSuccess(state: LoginState)

    fun onEmailLoaded(email: String)

    fun onLoginModeLoaded(loginMode: LoginMode)

    fun onRedirectDetected()

    fun onPreviousLoginDetected()

    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace)
}
