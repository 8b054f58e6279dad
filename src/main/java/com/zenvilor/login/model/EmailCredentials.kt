package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of the e-mail sign-in and the account lookup; the conversation id joins a research dialog. */
data class EmailCredentials(
    @JsonProperty("email") val email: String,
    @JsonProperty("password") val password: String,
    @JsonProperty("conversation_id") val conversationId: String? = null
)
