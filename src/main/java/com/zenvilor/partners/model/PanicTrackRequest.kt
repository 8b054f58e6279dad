package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Body telling the backend that the emergency help was used, and from where. */
data class PanicTrackRequest(
    @JsonProperty("cta") val cta: PanicCta,
    @JsonProperty("source") val source: String
)
