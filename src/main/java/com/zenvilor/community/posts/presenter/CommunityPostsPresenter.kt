/*
 * Defines the contract a community posts screen uses to load paged posts, like, dislike and
 * refresh posts, and manage notification reminders.
 */
package com.zenvilor.community.posts.presenter

import com.zenvilor.community.posts.view.CommunityPostsView
import com.zenvilor.mvp.presenter.Presenter

interface CommunityPostsPresenter : Presenter<CommunityPostsView> {
    fun getPostsList(postsPageType: Int)
    fun likePost(id: Int)
    fun dislikePost(id: Int)
    fun updatePost(id: Int)
    fun checkForNotificationsReminder()
    fun reminderTimeChanged(timeSeconds: Int)
}
