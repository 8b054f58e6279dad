package com.zenvilor.user.view

import com.zenvilor.mvp.view.MvpView

interface HappinessScoreView : MvpView {
    /** The user's latest happiness score (0 to 100), or null when they have none yet. */
    fun onScoreLoaded(score: Int?)
}
