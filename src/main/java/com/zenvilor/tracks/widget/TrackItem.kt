package com.zenvilor.tracks.widget

import com.zenvilor.tracks.model.TrackData

/**
 * Item to be shown in [TrackAdapter]
 */
data class TrackItem(val info: TrackData) {
    /**
     * Only info takes part in equals. This copied id is used for row identity.
     */
    val id = info.id
}
