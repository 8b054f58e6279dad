package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the Facebook sign-in and sign-up: the Facebook access token and, to sign up, the new account's data. */
data class FBRequest(
    @JsonProperty("access_token") val accessToken: String,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("username") val username: String? = null,
    @JsonProperty("labs_study") val labsStudy: String? = null,
    @JsonProperty("partner_space_source_id") val partnerSpaceSourceId: String? = null,
    @JsonProperty("conversation_id") val conversationId: String? = null
) {
    companion object {
        @JvmStatic
        fun createLoginRequest(accessToken: String, conversationId: String?): FBRequest =
            FBRequest(accessToken, conversationId = conversationId)
    }
}
