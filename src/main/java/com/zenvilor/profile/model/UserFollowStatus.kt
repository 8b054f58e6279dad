package com.zenvilor.profile.model

import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.user.model.User

/** A user of a followers or following list, and how the signed-in user follows them. */
data class UserFollowStatus(
    val user: User,
    val status: FollowStatus
)
