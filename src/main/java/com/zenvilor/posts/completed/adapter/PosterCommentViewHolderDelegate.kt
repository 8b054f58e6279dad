/*
 * Creates and binds comment rows. isForViewType accepts every item, so this delegate handles each
 * PosterCommentItem. Each new holder gets a fresh PosterCommentItemView built with the parent's
 * context.
 */
package com.zenvilor.posts.completed.adapter

import android.view.ViewGroup

import com.alapshin.genericrecyclerview.ViewHolderDelegate

class PosterCommentViewHolderDelegate :
    ViewHolderDelegate<PosterCommentItem, PosterCommentViewHolder> {
    override fun onCreateViewHolder(parent: ViewGroup): PosterCommentViewHolder =
        PosterCommentViewHolder(PosterCommentItemView(parent.context))

    override fun onBindViewHolder(viewHolder: PosterCommentViewHolder, item: PosterCommentItem) {
        viewHolder.onBindViewHolder(item)
    }

    override fun getViewHolderType(): Class<PosterCommentViewHolder> =
        PosterCommentViewHolder::class.java

    override fun isForViewType(item: PosterCommentItem): Boolean = true
}
