package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The person the identity provider vouched for, as the SSO and Cigna sign-ins answer it. */
data class SsoUser(
    @JsonProperty("sub") private val sub: String? = null,
    @JsonProperty("email") val email: String? = null
) {
    fun sub(): String? = sub
}
