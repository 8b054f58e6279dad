package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Texts of the screen that asks a partner's member for their id. */
data class IdScreen(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("subtitle") val subtitle: String? = null
)
