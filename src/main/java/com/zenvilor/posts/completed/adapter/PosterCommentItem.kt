package com.zenvilor.posts.completed.adapter

import com.alapshin.genericrecyclerview.Item
import com.zenvilor.common.entities.Comment
import com.zenvilor.user.model.User

data class PosterCommentItem(
    val username: String?,
    val text: String?,
    val user: User,
    val lastItem: Boolean,
) : Item {
    /**
     * Every item shares id 0 and type 0, so one delegate serves all comments.
     */
    override fun id(): Int = 0

    override fun type(): Int = 0

    companion object {

        fun create(comment: Comment, lastItem: Boolean): PosterCommentItem = PosterCommentItem(
            comment.username(),
            comment.text(),
            User.builder()
                .id(comment.userId() ?: 0)
                .isCoach(comment.isCoach())
                .isExpert(comment.isExpert())
                .membership(comment.membership())
                .avatarUrl(comment.userAvatarUrl() ?: comment.userAvatarUrlTiny())
                .build(),
            lastItem
        )
    }
}
