/*
 * View holder that passes each bound item to its PosterCommentItemView, filling the row before the
 * base class's own binding runs.
 */
package com.zenvilor.posts.completed.adapter

import com.alapshin.genericrecyclerview.DefaultViewHolder

class PosterCommentViewHolder(itemView: PosterCommentItemView) :
    DefaultViewHolder<PosterCommentItem, PosterCommentItemView>(
        itemView
    ) {
    override fun onBindViewHolder(item: PosterCommentItem) {
        getItemView().setItem(item)
        super.onBindViewHolder(item)
    }
}
