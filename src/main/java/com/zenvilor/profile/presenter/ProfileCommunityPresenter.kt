/*
 * Presenter contract for a ProfileCommunityView: fetch a user's follow statuses in a given
 * FollowMode, request further pages, and toggle following another user.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.profile.model.FollowMode
import com.zenvilor.profile.view.ProfileCommunityView

interface ProfileCommunityPresenter : Presenter<ProfileCommunityView> {
    fun getFollowStatuses(userId: Int, mode: FollowMode)
    fun getNextPage()
    fun toggleFollowStatus(otherUserId: Int, currentStatus: FollowStatus?)
}
