/*
 * Callbacks for partner sign-on besides error and progress: the partner space arrives with a
 * teen-checkbox flag, then sign-up completes with two follow-up flags.
 */
package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.partners.model.PartnerSpace

interface RegistrationSsoView : ErrorMvpView, ProgressMvpView {
    fun onPartnerSpaceLoaded(space: PartnerSpace, showTeenCheckbox: Boolean)
    fun onRegistrationComplete(showTriage: Boolean, pendingAppointmentLevels: Boolean)
}
