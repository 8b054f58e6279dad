package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Texts of a partner space's intro screen. */
data class IntroScreen(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("body") val body: String? = null
)
