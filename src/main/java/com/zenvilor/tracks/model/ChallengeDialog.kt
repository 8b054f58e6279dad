package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The screening dialog run before a track part starts. id is the dialog's name, which the dialog
 * screens load it by; a digital-coach dialog runs as the coach's onboarding.
 */
data class ChallengeDialog(
    @JsonProperty("id") val id: String,
    @JsonProperty("is_digital_coach") val digitalCoach: Boolean
) : Serializable
