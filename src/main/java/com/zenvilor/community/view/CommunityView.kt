package com.zenvilor.community.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.user.model.User

interface CommunityView : ErrorMvpView {
    /** needEncouragement: the user has not accepted the community's encouragement yet. */
    fun showEncouragementView(user: User, needEncouragement: Boolean)

    fun encouragementAccepted()

    fun showForumItem(showForum: Boolean?)
}
