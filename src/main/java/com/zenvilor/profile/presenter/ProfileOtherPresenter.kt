/*
 * Declares what a profile presenter offers its view: reading and toggling follow status, blocking,
 * and reporting, each keyed by user id.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.profile.view.ProfileOtherView

interface ProfileOtherPresenter : Presenter<ProfileOtherView> {
    fun getFollowStatus(userId: Int)
    fun toggleFollowStatus(userId: Int, currentStatus: FollowStatus)
    fun blockUser(userId: Int)
    fun reportUser(userId: Int)
}
