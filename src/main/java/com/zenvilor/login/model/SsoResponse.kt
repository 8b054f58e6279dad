package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.user.model.User

/** Answer of the SSO sign-in: the account when one exists, else only the SSO user to sign up with. */
data class SsoResponse(
    @JsonProperty("user") val user: User? = null,
    @JsonProperty("sso_user") val ssoUser: SsoUser? = null
)
