/*
 * Pairs the current track with its challenge status, both nullable, read from one JSON object.
 */
package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CurrentTrack (
    @JsonProperty("current_track") val track: TrackDetail?,
    @JsonProperty("current_challenge_status") val challengeStatus: ChallengeStatus?
)
