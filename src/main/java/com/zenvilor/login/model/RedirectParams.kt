package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer of the pre-signup call: a URL and token when the sign-up belongs on another server, and
 * whether the partner space is one for teens.
 */
data class RedirectParams(
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("token") val token: String? = null,
    @JsonProperty("teens") val teens: Boolean? = null
)
