/*
 * Presenter contract for employee sign-up tied to RegistrationEmployeeView, exposing account
 * creation and saving of employee details with optional person type and region.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationEmployeeView

interface RegistrationEmployeePresenter : Presenter<RegistrationEmployeeView> {
    fun register(email: String, password: String, username: String)
    fun saveUserInfo(employeeId: String, personType: String?, region: Region?)
}
