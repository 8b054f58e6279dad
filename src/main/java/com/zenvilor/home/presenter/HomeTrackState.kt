/*
 * Holds the home track screen's state as an immutable value. The factories below each fill only
 * the fields for one outcome: loading, a failure, loaded data, an activity availability check, or
 * an item swap at a list position. Every field defaults to null or false, so a state built by a
 * factory leaves all fields outside its own outcome cleared.
 */
package com.zenvilor.home.presenter

import com.zenvilor.common.entities.LgfAvailable
import com.zenvilor.home.widget.ActivityItem
import com.zenvilor.tracks.model.ChallengeStatus
import com.zenvilor.tracks.model.CurrentTrack
import com.zenvilor.tracks.model.TrackDetail
import com.zenvilor.user.model.User

data class HomeTrackState(
    val error: Throwable? = null,
    val progress: Boolean = false,
    val data: HomeTrackData? = null,
    val activityItem: ActivityItem? = null,
    val activityAvailable: LgfAvailable? = null,
    val swappedItemPosition: Int? = null,
    val swappedActivityItem: ActivityItem? = null
) {
    companion object {
        fun progress(): HomeTrackState {
            return HomeTrackState(progress = true)
        }

        fun error(error: Throwable): HomeTrackState {
            return HomeTrackState(error = error)
        }

        fun success(data: HomeTrackData?): HomeTrackState {
            return HomeTrackState(data = data)
        }

        fun lgfChecked(item: ActivityItem?, available: LgfAvailable): HomeTrackState {
            return HomeTrackState(activityItem = item, activityAvailable = available)
        }

        /**
         * Pairs a list index with the item meant for it; for example, position 2 with a null item
         * gives swappedItemPosition 2 and swappedActivityItem null.
         */
        fun swapActivityItem(position: Int, item: ActivityItem?): HomeTrackState {
            return HomeTrackState(swappedItemPosition = position, swappedActivityItem = item)
        }
    }

    /**
     * Every part is nullable, so any section of the loaded home data may be absent.
     */
    data class HomeTrackData(
        val user: User? = null,
        val currentTrack: CurrentTrack? = null,
        val featuredTrack: TrackDetail? = null,
        val activities: List<ActivityItem>? = null,
        val completedChallenge: ChallengeStatus? = null
    )
}
