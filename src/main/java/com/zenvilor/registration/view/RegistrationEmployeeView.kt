/*
 * View callbacks for employee registration: error and progress display, plus notifications for a
 * loaded partner space, completed registration and saved user info.
 */
package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.environment.model.Region
import com.zenvilor.partners.model.PartnerSpace

interface RegistrationEmployeeView : ErrorMvpView, ProgressMvpView {
    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace, region: Region, forTeens: Boolean)
    fun onRegistrationComplete(communityDisabled: Boolean)
    fun onUserInfoSaved()

}
