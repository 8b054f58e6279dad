/*
 * Login screen presenter contract: partner space setup with b2b flag and optional region, locale
 * check, SSO, email or Facebook login, and cookie clearing.
 */
package com.zenvilor.login.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.login.view.LoginView
import com.zenvilor.mvp.presenter.Presenter

interface LoginPresenter : Presenter<LoginView> {
    fun setPartnerSpace(partnerSpace: String, b2b: Boolean, region: Region?)

    fun checkLocale()

    fun authenticateViaSso()

    fun loginViaEmail(email: String, password: String)

    fun loginViaFacebook()

    fun clearCookies()
}
