package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.user.model.User

/** Answer of the Cigna sign-in: the account when one exists, else only the Cigna user to sign up with. */
data class CignaResponse(
    @JsonProperty("user") val user: User? = null,
    @JsonProperty("cigna_user") val cignaUser: SsoUser? = null
)
