/*
 * Presenter contract for a view that submits one claim number string for checking.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.registration.view.RegistrationMailpieceView

interface RegistrationMailpiecePresenter : Presenter<RegistrationMailpieceView> {
    fun checkClaimNumber(number: String)
}
