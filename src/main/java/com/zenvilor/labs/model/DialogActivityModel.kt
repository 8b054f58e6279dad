package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The research dialog a tip opens. */
data class DialogActivityModel(
    @JsonProperty("id") val id: String? = null
) : Serializable
