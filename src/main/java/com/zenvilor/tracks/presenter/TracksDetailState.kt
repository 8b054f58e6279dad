/*
 * Describes one snapshot of the track detail screen. Each factory sets one flag or payload and
 * leaves the rest at their defaults. The presenter reads the flags in this order: progress, error,
 * started, completed, loaded.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.tracks.model.CurrentTrack
import com.zenvilor.tracks.model.TrackDetail
import com.zenvilor.user.model.User

data class TracksDetailState(
    val progress: Boolean = false,
    val error: Throwable? = null,
    val user: User? = null,
    val detail: TrackDetail? = null,
    val currentTrack: CurrentTrack? = null,
    val medalTaken: Boolean = false,
    val trackStarted: Boolean = false,
    val trackCompleted: Boolean = false
) {
    companion object {

        fun progress(): TracksDetailState {
            return TracksDetailState(progress = true)
        }

        fun error(error: Throwable): TracksDetailState {
            return TracksDetailState(error = error)
        }

        fun success(
            user: User,
            detail: TrackDetail,
            currentTrack: CurrentTrack?
        ): TracksDetailState {
            return TracksDetailState(user = user, detail = detail, currentTrack = currentTrack)
        }

        fun started(): TracksDetailState {
            return TracksDetailState(trackStarted = true)
        }

        /**
         * medalTaken is read only together with trackCompleted and decides whether the view may
         * show the congrats modal.
         */
        fun completed(medalTaken: Boolean): TracksDetailState {
            return TracksDetailState(trackCompleted = true, medalTaken = medalTaken)
        }
    }
}
