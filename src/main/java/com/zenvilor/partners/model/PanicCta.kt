package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Which of the emergency help's actions was used. */
enum class PanicCta {
    @JsonProperty("call") CALL,
    @JsonProperty("chat") CHAT
}
