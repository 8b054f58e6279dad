package com.zenvilor.happinessassessment.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.ZonedDateTime

/**
 * One scored happiness (or sleep) assessment: the score 0 to 100 with its two parts, what it
 * means, and the crisis note the server adds when the answers call for it.
 */
data class Results(
    @JsonProperty("type")
    val type: Type?,
    @JsonProperty("score")
    val score: Int,
    @JsonProperty("positive_score")
    val positiveScore: Int?,
    @JsonProperty("satisfaction_score")
    val satisfactionScore: Int?,
    @JsonProperty("created_at")
    val date: ZonedDateTime?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("blurb")
    val blurb: String?,
    @JsonProperty("suicide")
    val suicide: ResultsSuicide? = null
) {
    enum class Type {
        @JsonProperty("happiness") HAPPINESS,
        @JsonProperty("sleep") SLEEP,
        @JsonEnumDefaultValue OTHER
    }

    data class ResultsSuicide(
        @JsonProperty("description") val description: String,
        @JsonProperty("blurb") val blurb: String
    )
}
