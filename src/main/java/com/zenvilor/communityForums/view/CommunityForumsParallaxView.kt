package com.zenvilor.communityForums.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.communityForums.widget.DiscussionItem

interface CommunityForumsParallaxView : ErrorMvpView, ProgressMvpView {
    /** The next page of discussions, appended to those shown. */
    fun onDiscussionLoaded(itemList: @JvmSuppressWildcards List<DiscussionItem>)
}
