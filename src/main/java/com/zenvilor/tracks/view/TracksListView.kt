/*
 * Callbacks a presenter uses to deliver the loaded user and tracks, errors and progress to a
 * screen.
 */
package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.user.model.User

interface TracksListView : ErrorMvpView, ProgressMvpView {
    fun onTracksLoaded(user: User, tracks: List<TrackData>)
}
