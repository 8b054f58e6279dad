/*
 * Pairs a user with a follow status as one list row, keyed by the user's id, with a type that is
 * always 0.
 */
package com.zenvilor.profile.widget

import com.alapshin.genericrecyclerview.Item
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.user.model.User

data class ProfileCommunityItem(val user: User, val followStatus: FollowStatus) : Item {

    override fun id(): Int {
        return user.id()
    }

    override fun type(): Int {
        return 0
    }
}
