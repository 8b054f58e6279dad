/*
 * List item that wraps one Comment. create copies the username and text out of it and adds a flag
 * marking the final row.
 */
package com.zenvilor.posts.completed.adapter

import com.alapshin.genericrecyclerview.Item
import com.zenvilor.common.entities.Comment

data class PosterCommentItem(
    val username: String?,
    val text: String?,
    val comment: Comment,
    val lastItem: Boolean,
) : Item {
    override fun id(): Int = 0

    override fun type(): Int = 0

    companion object {

        fun create(comment: Comment, lastItem: Boolean): PosterCommentItem = PosterCommentItem(
            comment.username(),
            comment.text(),
            comment,
            lastItem
        )
    }
}
