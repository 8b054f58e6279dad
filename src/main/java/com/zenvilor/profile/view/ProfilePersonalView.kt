package com.zenvilor.profile.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.rewards.model.RewardPage
import com.zenvilor.rewards.model.RewardSession
import com.zenvilor.user.model.User

/**
 * Contract for the user's own profile; profile data and rewards arrive through separate callbacks,
 * each carrying the User.
 */
interface ProfilePersonalView : ProgressMvpView, ErrorMvpView {

    /**
     * Called when client profile info is loaded
     */
    fun onUserLoaded(user: User, partnerSpace: PartnerSpace?)

    /**
     * Called when client rewards are loaded
     */
    fun onUserRewardsLoaded(user: User, rewards: RewardPage?, rewardsSession: RewardSession?)

}
