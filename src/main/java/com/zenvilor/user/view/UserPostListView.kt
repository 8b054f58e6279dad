package com.zenvilor.user.view

import com.zenvilor.mvp.view.MvpView
import com.zenvilor.user.widget.PostItem

interface UserPostListView : MvpView {
    /** All posts loaded so far, the first page first. */
    fun onPostsLoaded(posts: List<PostItem>)

    fun onPostCommentCountChanged(postId: Int)

    fun onPostLiked(postId: Int?)

    fun onPostDisliked(postId: Int?)
}
