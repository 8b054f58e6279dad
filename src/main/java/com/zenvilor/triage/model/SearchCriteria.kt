package com.zenvilor.triage.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The choices of the search for a specialist near the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchCriteria(
    @JsonProperty("distances") val distances: List<String> = emptyList(),
    @JsonProperty("specialities") val specialities: List<String> = emptyList(),
    @JsonProperty("insurances") val insurances: List<String> = emptyList()
)
