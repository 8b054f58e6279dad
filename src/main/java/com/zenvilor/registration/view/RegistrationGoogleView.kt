/*
 * Callbacks for Google-mode sign-up besides error and progress: region and partner space arrive,
 * user details are saved with a ttiFlow flag, and sign-up finishes.
 */
package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.environment.model.Region
import com.zenvilor.partners.model.PartnerSpace

interface RegistrationGoogleView : ErrorMvpView, ProgressMvpView {
    fun onRegionLoaded(region: Region)
    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace)
    fun onUserInfoSaved(ttiFlow: Boolean)
    fun onRegistrationComplete()
}
