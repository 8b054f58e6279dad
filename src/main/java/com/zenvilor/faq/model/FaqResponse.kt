package com.zenvilor.faq.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The four sections of the FAQ page, each as HTML.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FaqResponse(
    @JsonProperty("experience") val experience: String = "",
    @JsonProperty("games") val games: String = "",
    @JsonProperty("accounts") val accounts: String = "",
    @JsonProperty("billing") val billing: String = ""
)
