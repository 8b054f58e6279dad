package com.zenvilor.tracks.widget

import com.zenvilor.tracks.model.TrackData

/**
 * Item to be shown in [SubcategoryAdapter]: a subcategory with the tracks to list under it.
 */
data class SubcategoryItem(
    val id: String,
    val name: String,
    val tracks: List<TrackData>
)
