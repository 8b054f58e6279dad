package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A life condition of a life domain, with its tracks.
 */
data class Subcategory(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("tracks") val tracks: List<TrackData>
)
