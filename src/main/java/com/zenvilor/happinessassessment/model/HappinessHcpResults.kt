/*
 * Jackson-mapped response holding score index results, an optional dialog, a run flag and start
 * button text.
 */
package com.zenvilor.happinessassessment.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.user.model.ScoreIndex

/**
 * Same JSON keys as HappinessResults, but with typed results.
 */
data class HappinessHcpResults(
    @JsonProperty("result")
    val results: List<ScoreIndex>?,
    @JsonProperty("dialog")
    val dialog: HappinessDialogInfo?,
    @JsonProperty("is_time_to_run")
    val isTimeToRun: Boolean,
    @JsonProperty("start_text_button")
    val textButton: String?
)
