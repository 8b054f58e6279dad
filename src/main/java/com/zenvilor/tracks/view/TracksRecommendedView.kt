package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.user.model.User

interface TracksRecommendedView : ErrorMvpView, ProgressMvpView {
    /**
     * tracks may be empty; the first one is shown as the featured recommendation.
     */
    fun onTracksLoaded(user: User, tracks: List<TrackData>)
}
