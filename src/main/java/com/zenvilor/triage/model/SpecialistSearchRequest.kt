package com.zenvilor.triage.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the search for a specialist near the user. */
data class SpecialistSearchRequest(
    @JsonProperty("location") val location: String,
    @JsonProperty("distance") val distance: String,
    @JsonProperty("speciality") val speciality: String,
    @JsonProperty("insurance") val insurance: String
)
