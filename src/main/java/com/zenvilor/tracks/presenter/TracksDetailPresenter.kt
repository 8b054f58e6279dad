/*
 * Actions the track detail view can request: loading a track, and starting, completing or
 * abandoning a part.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksDetailView

interface TracksDetailPresenter : Presenter<TracksDetailView> {
    fun getTrack(trackId: Any)
    fun startTrack(trackId: Int, part: Int)
    fun completeTrackPart(challengeId: Int)
    fun abandonTrackPart(challengeId: Int)
}
