/*
 * Callbacks for the claim-number screen besides error and progress: initial data with the partner
 * space arrives, then an entered claim number is accepted.
 */
package com.zenvilor.registration.view

import com.zenvilor.appsflyer.model.AppsFlyerParameters
import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.partners.model.PartnerSpace

interface RegistrationMailpieceView : ErrorMvpView, ProgressMvpView {
    fun onInitialDataLoaded(params: AppsFlyerParameters, partnerSpace: PartnerSpace)
    fun onClaimNumberAccepted()
}
