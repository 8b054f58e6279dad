/*
 * Callbacks the community presenter drives: progress and error from the base views, plus loaded
 * users with the viewer's id.
 */
package com.zenvilor.profile.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.profile.model.UserFollowStatus

interface ProfileCommunityView : ErrorMvpView, ProgressMvpView {
    fun onUsersLoaded(ownUserId: Int, userFollowStatuses: List<UserFollowStatus>)
}
