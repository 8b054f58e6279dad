package com.zenvilor.profile.view

import com.zenvilor.mvp.view.MvpView

interface HelpResourcesView : MvpView {
    /**
     * The page's HTML (empty when there is none), the URL of the user's own resources page (empty
     * when there is none) and the base URL relative links of the HTML resolve against.
     */
    fun onResourcesPageLoaded(content: String, url: String, baseUrl: String)
}
