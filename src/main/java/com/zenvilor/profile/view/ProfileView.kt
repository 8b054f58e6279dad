package com.zenvilor.profile.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.user.model.User

/**
 * Minimal profile contract: one callback with the loaded user, plus inherited progress and error
 * callbacks.
 */
interface ProfileView : ProgressMvpView, ErrorMvpView {
	/**
	 * Called when client profile info is loaded
	 */
	fun onUserLoaded(user: User)
}
