package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the partner SSO sign-in: what the identity provider's redirect carried ("host/?code=...&state=..."). */
data class SsoRequest(@JsonProperty("code") val code: String) {
    companion object {
        @JvmStatic
        fun create(parameters: String): SsoRequest = SsoRequest(parameters)
    }
}
