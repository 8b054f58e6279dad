/*
 * View callbacks for the Microsoft registration flow; unlike the employee view, partner-space
 * loading has no teen flag and completion takes no arguments.
 */
package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.environment.model.Region
import com.zenvilor.partners.model.PartnerSpace

interface RegistrationMicrosoftView : ErrorMvpView, ProgressMvpView {
    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace, region: Region)
    fun onUserInfoSaved()
    fun onRegistrationComplete()
}
