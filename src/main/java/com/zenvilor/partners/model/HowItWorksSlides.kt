/*
 * Deserializes the slide_type string into a fixed set of slide kinds.
 */
package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

data class HowItWorksSlides(
    @JsonProperty("slide_type") val type: Type
) {

    enum class Type {

        @JsonProperty("ra") RA,
        @JsonProperty("athena") ATHENA,
        @JsonProperty("ensemble") ENSEMBLE,
        @JsonProperty("classic") CLASSIC,
        /**
         * Used for unrecognised strings when the Jackson mapper enables reading unknown enum
         * values as the default.
         */
        @JsonEnumDefaultValue UNKNOWN
    }
}
