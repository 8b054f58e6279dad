package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A life domain (a category of tracks) or one of its life conditions (a subcategory). count is
 * the number of tracks in it, absent where the server does not count them.
 */
data class Category(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("count") val count: Int?
)
