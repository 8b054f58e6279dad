package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A partner's emergency help: whom to call or chat with. */
data class PanicButton(
    @JsonProperty("headline") val headline: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("phone") val phone: String? = null,
    @JsonProperty("chat_link") val chatLink: String? = null
)
