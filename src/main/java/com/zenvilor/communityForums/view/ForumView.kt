package com.zenvilor.communityForums.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.communityForums.widget.ForumItem

interface ForumView : ErrorMvpView {
    fun onLoadedForum(forum: ForumItem)

    /** A discussion was started: the user's own list shows it. */
    fun updateMyDiscussions()

    /** A discussion or comment was deleted: the lists drop it. */
    fun deleteItems()

    /** The lists load again (after a new discussion or a report). */
    fun updateItems()
}
