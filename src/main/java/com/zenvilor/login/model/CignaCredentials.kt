package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the Cigna sign-in: the saved subject of an earlier sign-in, or the code of a new one. */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CignaCredentials(
    @JsonProperty("sub") val sub: String? = null,
    @JsonProperty("code") val code: String? = null
)
