package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The author of tracks. tracks is filled only on the creator's own page; inside a track it is
 * absent.
 */
data class TrackCreator(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("title") val title: String?,
    @JsonProperty("short_bio") val bio: String?,
    @JsonProperty("avatar_filename") val avatarUrl: String?,
    @JsonProperty("tracks") val tracks: List<TrackData>?
)
