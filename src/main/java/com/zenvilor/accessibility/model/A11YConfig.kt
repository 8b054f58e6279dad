package com.zenvilor.accessibility.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** A user's accessibility settings ("wcag_settings"). */
data class A11YConfig(
    @JsonProperty("warnings") val warnings: Boolean? = null,
    @JsonProperty("high_contrast") val highContrast: Boolean? = null,
    @JsonProperty("animations") val animations: Boolean? = null
) : Serializable
