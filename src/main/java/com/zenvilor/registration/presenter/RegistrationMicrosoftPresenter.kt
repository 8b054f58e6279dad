/*
 * Presenter contract for the Microsoft registration flow tied to RegistrationMicrosoftView; it
 * saves employee id, first and last name, a required region and optional country, and creates
 * accounts.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationMicrosoftView

interface RegistrationMicrosoftPresenter : Presenter<RegistrationMicrosoftView> {
    fun saveUserInfo(employeeId: String, firstName: String, lastName: String, region: Region, country: String?)
    fun register(email: String, password: String, username: String)

}
