/*
 * Callbacks for the health-plan eligibility screen besides error and progress: the partner space
 * arrives, then the check completes.
 */
package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.partners.model.PartnerSpace

interface RegistrationUhcView : ErrorMvpView, ProgressMvpView {
    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace)
    fun onComplete()
}
