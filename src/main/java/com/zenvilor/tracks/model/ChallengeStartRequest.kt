package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of POST api/challenge_statuses: the challenge (track part) to start.
 */
data class ChallengeStartRequest(
    @JsonProperty("challenge_id") val challengeId: String
)
