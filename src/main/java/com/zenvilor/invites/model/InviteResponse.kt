package com.zenvilor.invites.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The backend's answer to an invite: the key the invite link carries. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InviteResponse(
    @JsonProperty("key")
    val key: String
)
