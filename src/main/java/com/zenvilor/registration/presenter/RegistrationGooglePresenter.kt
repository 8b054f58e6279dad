/*
 * Contract for the Google sign-up. register creates the account from e-mail, password and user
 * name. saveInfo takes further profile details, each of which may be null.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationGoogleView
import org.threeten.bp.LocalDate

interface RegistrationGooglePresenter : Presenter<RegistrationGoogleView> {
    fun register(email: String, password: String, username: String)

    fun saveInfo(
        email: String?,
        region: Region?,
        firstName: String?,
        lastName: String?,
        birthDate: LocalDate?,
        personType: String?,
        companyName: String?,
        employeeId: String?
    )
}
