package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The track-matching assessment dialog: its name, which the dialog screen loads it by, and whether
 * taking it earns a cash reward.
 */
data class Dialog(
    @JsonProperty("id") val id: String,
    @JsonProperty("is_earned") val isEarned: Boolean
)
