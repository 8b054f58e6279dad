/*
 * Jackson-mapped assessment result pairing depression and anxiety scores with descriptive text, a
 * creation time and optional suicide-related text.
 */
package com.zenvilor.happinessassessment.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.ZonedDateTime

/**
 * Only date and suicide default to null; the other fields are non-null.
 */
data class HcpResults(
    @JsonProperty("depression")
    val depression: Data,
    @JsonProperty("anxiety")
    val anxiety: Data,
    @JsonProperty("description") val description: String,
    @JsonProperty("blurb") val blurb: String,
    @JsonProperty("satisfaction_description") val satisfactionDescription: String,
    @JsonProperty("created_at")
    val date: ZonedDateTime? = null,
    @JsonProperty("name") val name: String,
    @JsonProperty("suicide") val suicide: ResultsSuicide? = null
) {
    /**
     * One scale's score with its range label and name.
     */
    data class Data(
        @JsonProperty("score") val score: Int,
        @JsonProperty("range") val range: String,
        @JsonProperty("name") val name: String
    )

    /**
     * Description and blurb for the optional suicide section.
     */
    data class ResultsSuicide(
        @JsonProperty("description") val description: String,
        @JsonProperty("blurb") val blurb: String
    )
}
