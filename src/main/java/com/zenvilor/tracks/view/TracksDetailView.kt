/*
 * Declares the callbacks of a track detail screen: the loaded detail with the user and an optional
 * current track, track start, and completion with its medal flag.
 */
package com.zenvilor.tracks.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.tracks.model.CurrentTrack
import com.zenvilor.tracks.model.TrackDetail
import com.zenvilor.user.model.User

interface TracksDetailView : ErrorMvpView, ProgressMvpView {
    fun onTrackDetailLoaded(
        user: User,
        detail: TrackDetail,
        currentTrack: CurrentTrack?
    )

    fun onTrackStarted()
    fun onTrackCompleted(medalTaken: Boolean)
}
