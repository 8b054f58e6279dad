package com.zenvilor.disclaimer.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The app's medical disclaimer: a short text for the home footer and the full text, both HTML.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Disclaimer(
    @JsonProperty("footer_text") val footerText: String = "",
    @JsonProperty("long_text") val longText: String = ""
)
