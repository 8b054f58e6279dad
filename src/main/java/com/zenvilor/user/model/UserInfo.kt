package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.LocalDate

/**
 * A class to hold user information.
 */
data class UserInfo(
        @JsonProperty("dob") val birthday: LocalDate?,
        @JsonProperty("zip_code") val zipCode: String?,
        @JsonProperty("last_name") val lastName: String,
        @JsonProperty("first_name") val firstName: String,
        @JsonProperty("gender") val gender: String?
)
