/*
 * Defines the one callback that delivers the loaded user together with their partner space.
 */
package com.zenvilor.howitworks.view

import com.zenvilor.mvp.view.MvpView
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.user.model.User

interface HowItWorksView : MvpView {
    fun onUserLoaded(user: User, partnerSpace: PartnerSpace)
}
