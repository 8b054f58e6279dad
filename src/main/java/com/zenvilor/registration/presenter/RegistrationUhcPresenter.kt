package com.zenvilor.registration.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationUhcView

interface RegistrationUhcPresenter : Presenter<RegistrationUhcView> {
    fun loadPs()

    /** date is the birth date as yyyy-MM-dd. */
    fun save(firstName: String, lastName: String, zipCode: String, date: String)
}
