/*
 * JSON onboarding body with email, dob, prescription_code and agreement; only prescription_code
 * may be null.
 */
package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailOnboardingRequest(
    @JsonProperty("email") val email: String,
    @JsonProperty("dob") val dob: String,
    @JsonProperty("prescription_code") val code: String?,
    @JsonProperty("agreement") val agreement: Boolean
)
