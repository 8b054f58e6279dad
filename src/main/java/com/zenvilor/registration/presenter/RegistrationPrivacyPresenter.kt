/*
 * Presenter contract for a privacy view, with two calls that pick private or community mode.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationPrivacyView

interface RegistrationPrivacyPresenter : Presenter<RegistrationPrivacyView> {
    fun setPrivateMode()
    fun setCommunityMode()
}
