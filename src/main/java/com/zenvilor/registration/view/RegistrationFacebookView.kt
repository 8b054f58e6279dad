/*
 * Callbacks the Facebook sign-up presenter sends its view: errors and progress, the account's
 * e-mail, the partner space, and completion with its routing flags.
 */
package com.zenvilor.registration.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.partners.model.PartnerSpace

interface RegistrationFacebookView : ErrorMvpView, ProgressMvpView {
    fun onEmailReceived(email: String)
    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace)
    fun onRegistrationComplete(moreInfo: Boolean, labsEnabled: Boolean, communityDisabled: Boolean)
}
