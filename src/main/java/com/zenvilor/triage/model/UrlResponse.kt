package com.zenvilor.triage.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Where the specialist's page is. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UrlResponse(@JsonProperty("url") val url: String)
