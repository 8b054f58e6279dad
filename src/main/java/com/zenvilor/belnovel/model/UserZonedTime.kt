package com.zenvilor.belnovel.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request body for fetching the Belnovel user, serialized as timezone and country_code.
 */
data class UserZonedTime(
    @JsonProperty("timezone")
    val timeZone: String,
    @JsonProperty("country_code")
    val countryCode: String
)
