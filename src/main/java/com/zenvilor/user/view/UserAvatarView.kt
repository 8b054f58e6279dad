package com.zenvilor.user.view

import com.zenvilor.user.model.User

/** The signed-in user's avatar with the number of notifications they have not seen. */
interface UserAvatarView {
    fun setUser(user: User)

    fun setNotificationCount(count: Int)
}
