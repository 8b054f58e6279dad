package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A science discipline a track draws on, drawn as a circle of its colour (e.g. "#3F8FD2") with its
 * abbreviation on it.
 */
data class Discipline(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("abbreviation") val abbreviation: String,
    @JsonProperty("description") val description: String?,
    @JsonProperty("color") val color: String
) : Serializable
