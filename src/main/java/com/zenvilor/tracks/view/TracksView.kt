package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.user.model.User

/**
 * The tracks screen: it opens its first page once the user is loaded.
 */
interface TracksView : ErrorMvpView {
    fun onUserLoaded(user: User)
}
