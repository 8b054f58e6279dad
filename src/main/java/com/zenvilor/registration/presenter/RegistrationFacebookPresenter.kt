/*
 * Contract for signing up with Facebook, using the e-mail and user name the user chose.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationFacebookView

interface RegistrationFacebookPresenter : Presenter<RegistrationFacebookView> {
    fun registerViaFacebook(email: String, username: String)
}
