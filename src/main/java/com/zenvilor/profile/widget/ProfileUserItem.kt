/*
 * Wraps a user's id, avatar, name and optional follow status as a list item keyed by user id,
 * always view type 0.
 */
package com.zenvilor.profile.widget

import com.alapshin.genericrecyclerview.Item
import com.zenvilor.follow.model.FollowStatus

data class ProfileUserItem(
    val userId: Int,
    val avatarUrl: String?,
    val displayName: String?,
    val followStatus: FollowStatus? = null
) : Item {

    override fun id(): Int {
        return userId
    }

    override fun type(): Int {
        return 0
    }
}
