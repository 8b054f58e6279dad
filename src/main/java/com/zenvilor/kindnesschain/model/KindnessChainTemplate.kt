package com.zenvilor.kindnesschain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The card templates, one per compliment in the order of the compliment picker. A template's
 * blanks are written in parentheses: "Dear (their name), ...".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class KindnessChainTemplate(
    @JsonProperty("version") val version: String,
    @JsonProperty("templates") val templates: List<Template>
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Template(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("text") val text: String
    )

    fun getByComplimentType(complimentType: Int): String = templates[complimentType].text
}
