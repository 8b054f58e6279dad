package com.zenvilor.community.posts.adapter

import com.alapshin.genericrecyclerview.Item
import com.zenvilor.common.entities.poster.CreatorUser
import com.zenvilor.user.widget.PostItem

/** A row of the community feed: the post and the user who posted it. */
data class CommunityPostItem(
    val user: CreatorUser?,
    val postItem: PostItem
) : Item {
    override fun id(): Int = postItem.id()

    override fun type(): Int = 0
}
