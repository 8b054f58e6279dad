/*
 * Holds an autocomplete result decoded by Jackson: an optional matching track, an optional
 * matching creator, and a list of history entries that each wrap one string.
 */
package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchCompletion(
    @JsonProperty("track") val track: TrackEntry?,
    @JsonProperty("creator") val creator: CreatorEntry?,
    @JsonProperty("history") val history: List<HistoryEntry>
) {
    data class TrackEntry(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") val name: String
    )

    data class HistoryEntry(
        @JsonProperty("entry") val entry: String
    )

    data class CreatorEntry(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") val name: String
    )
}
