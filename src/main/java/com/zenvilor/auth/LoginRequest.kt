package com.zenvilor.auth

import com.fasterxml.jackson.annotation.JsonProperty

/** Credentials for the auth service's password grant. */
data class LoginRequest(
    @JsonProperty("email") val email: String,
    @JsonProperty("password") val password: String
)
