package com.zenvilor.stats.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.common.entities.SkillId

/**
 * The user's score in each skill next to the average of everyone else's (others may be missing),
 * with the name of each skill as the server words it.
 */
data class StatsCompare(
    @JsonProperty("skills") val skills: List<SkillId>,
    @JsonProperty("person") val person: List<Int>,
    @JsonProperty("others") val others: List<Int>?,
    @JsonProperty("texts") val texts: List<String>,
)
