/*
 * Login reply with a nullable user. The server and token fields are nullable and default to null
 * when omitted in Kotlin construction.
 */
package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.user.model.User

data class LoginResponse(
        @JsonProperty("user") val user: User?,
        @JsonProperty("server") val server: String? = null,
        @JsonProperty("token") val token: String? = null
)
