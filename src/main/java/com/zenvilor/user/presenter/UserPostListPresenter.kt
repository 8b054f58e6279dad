package com.zenvilor.user.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.user.view.UserPostListView

interface UserPostListPresenter : Presenter<UserPostListView> {
    /** The next page of the user's posts, appended to those shown. */
    fun getPage()

    /** Whose posts are shown; null keeps the user shown. */
    fun setUser(userId: Int?)

    /** Shows only the posts of a skill (null: all), from the first page. */
    fun setSkill(skillId: String?)

    fun likePost(postId: Int)

    fun dislikePost(postId: Int)

    fun monitorComments()

    fun monitorLikesAndDislikes()

    fun checkForNotificationsReminder()

    fun reminderTimeChanged(timeSeconds: Int)
}
