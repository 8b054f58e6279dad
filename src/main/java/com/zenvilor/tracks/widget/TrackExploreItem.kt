package com.zenvilor.tracks.widget

import com.zenvilor.tracks.model.TrackData

/**
 * Item to be shown in [TrackExploreAdapter]
 */
data class TrackExploreItem(val data: TrackData) {
    /**
     * Only data takes part in equals. This copied id is used for row identity.
     */
    val id = data.id
}
