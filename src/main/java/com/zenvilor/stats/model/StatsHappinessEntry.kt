package com.zenvilor.stats.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One week of the happiness trend: its date and name, the happiness score (0 to 100) with its two
 * parts, what the score means, and whether the week only repeats the last known scores (copy: no
 * assessment was taken that week).
 */
data class StatsHappinessEntry(
    @JsonProperty("date") val date: String,
    @JsonProperty("week") val week: String,
    @JsonProperty("happiness") val happiness: Float,
    @JsonProperty("emotion") val emotion: Float,
    @JsonProperty("satisfaction") val satisfaction: Float,
    @JsonProperty("copy") val copy: Boolean,
    @JsonProperty("description") val description: String?,
    @JsonProperty("blurb") val blurb: String?,
    @JsonProperty("type") val type: String = Type.HAPPINESS.name,
) {
    /** The assessment the scores come from (the type text starts with its name). */
    enum class Type { HAPPINESS, SLEEP, PHQ }
}
