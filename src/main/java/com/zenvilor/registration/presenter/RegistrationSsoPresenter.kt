/*
 * Presenter contract whose single call takes a nullable email and a non-null username for
 * registerViaSso.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationSsoView

interface RegistrationSsoPresenter : Presenter<RegistrationSsoView> {
    fun registerViaSso(email: String?, username: String)
}
