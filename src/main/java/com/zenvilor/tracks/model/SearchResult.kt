package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The tracks and the creators a search query found; either list may be empty.
 */
data class SearchResult(
    @JsonProperty("tracks") val tracks: List<TrackData>,
    @JsonProperty("creators") val creators: List<TrackCreator>
)
