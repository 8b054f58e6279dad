package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of the 409 the e-mail sign-up answers when the address has an account already: whether
 * that account may be joined to the partner space it signs up for (a cross sign-up), and the
 * sign-in flows the account has ("password", "facebook").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmailErrorResponse(
    @JsonProperty("kopa_user") val kopaUser: Boolean = false,
    @JsonProperty("flows") val flows: Set<String> = emptySet()
)
