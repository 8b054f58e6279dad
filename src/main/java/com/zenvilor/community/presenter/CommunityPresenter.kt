package com.zenvilor.community.presenter

import com.zenvilor.community.view.CommunityView
import com.zenvilor.mvp.presenter.Presenter

interface CommunityPresenter : Presenter<CommunityView> {
    /** Records that the user accepted the encouragement; the view hears encouragementAccepted. */
    fun allowSeeCommunityPosts()
}
