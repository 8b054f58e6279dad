package com.zenvilor.profile.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.profile.presenter.ProfileOtherMvi
import com.zenvilor.user.model.User

/**
 * Contract for another user's profile; progress and generic errors come through the inherited
 * ErrorMvpView and ProgressMvpView callbacks.
 */
interface ProfileOtherView: ErrorMvpView, ProgressMvpView {

	/**
	 * Called when user info is loaded
	 */
	fun onUserLoaded(user: User, status: FollowStatus)

	/**
	 * Called when user has been blocked or unblocked
	 */
	fun userWasBlocked(blocked: Boolean)

	/**
	 * Called with the result of reporting a user
	 */
	fun showReportedToast(reported:Boolean)

	/**
	 * Error handling
	 */
	fun showErrorMessage(error: ProfileOtherMvi.Error)

}
