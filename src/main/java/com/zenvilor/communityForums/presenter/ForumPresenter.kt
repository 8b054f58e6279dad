/*
 * Actions of the forum screen, carried out by ForumPresenterImpl: loading and following a forum,
 * starting and deleting discussions, deleting comments and reporting abuse. Each result comes back
 * through ForumView.
 */
package com.zenvilor.communityForums.presenter

import com.zenvilor.common.entities.ReportAbuse
import com.zenvilor.communityForums.models.AddDiscussion
import com.zenvilor.communityForums.view.ForumView
import com.zenvilor.mvp.presenter.Presenter

interface ForumPresenter : Presenter<ForumView> {
    fun getForumById(forumId: String)
    fun followDiscussion(forumId: String)
    fun unfollowDiscussion(forumId: String)
    fun postDiscussion(forumId: String, discussion: AddDiscussion)
    fun deleteDiscussion(discussionId: Int)
    fun deleteComment(commentId: Int)
    fun reportAbuse(reportAbuse: ReportAbuse)
}
