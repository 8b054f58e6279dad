package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** A research dialog given before or after an activity. */
data class ActivityAssessment(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("has_lgf") val hasLgf: Boolean? = null
) : Serializable
