/*
 * Defines the callbacks a presenter uses to drive the community posts screen: appending loaded
 * pages, replacing or adjusting single posts by id, and reporting errors and progress.
 */
package com.zenvilor.community.posts.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.community.posts.adapter.CommunityPostItem

interface CommunityPostsView : ErrorMvpView, ProgressMvpView {
    fun onPostsLoaded(posts: List<CommunityPostItem>, userHasSomeTrack: Boolean)
    fun updatePost(postItem: CommunityPostItem)
    fun showNotificationsReminder()
    fun onPostCommentCountChanged(postId: Int)
    fun onPostLiked(postId: Int?)
    fun onPostDisliked(postId: Int?)
}
