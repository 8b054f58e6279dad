package com.zenvilor.profile.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The partner's help resources page as HTML; none when the partner links a page of its own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HelpResources(
    @JsonProperty("resources") val resources: String? = null
)
