package com.zenvilor.communityForums.presenter

import com.zenvilor.communityForums.view.CommunityForumsParallaxView
import com.zenvilor.mvp.presenter.Presenter

interface CommunityForumsParallaxPresenter : Presenter<CommunityForumsParallaxView> {
    /** The next page of all the forum's discussions. */
    fun getDiscussion(forumId: String)

    /** The next page of the discussions the user started. */
    fun getMyDiscussion(forumId: String)

    /** Starts the paging over: the next call loads the first page. */
    fun updateDiscussion()
}
