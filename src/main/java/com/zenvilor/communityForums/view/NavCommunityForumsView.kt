/*
 * Contract for the forums screen: it is handed the loaded forums, and its error reporting comes
 * from ErrorMvpView.
 */
package com.zenvilor.communityForums.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.communityForums.widget.ForumItem

interface NavCommunityForumsView : ErrorMvpView {
    fun onForumsLoaded(forums: List<ForumItem>)
}
