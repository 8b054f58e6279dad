/*
 * Same JSON keys as HappinessHcpResults, but results stay untyped.
 */
package com.zenvilor.happinessassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson turns each result into generic maps, lists or scalars.
 */
data class HappinessResults(
    @JsonProperty("result")
    val results: List<Any>?,
    @JsonProperty("dialog")
    val dialog: HappinessDialogInfo?,
    @JsonProperty("is_time_to_run")
    val isTimeToRun: Boolean,
    @JsonProperty("start_text_button")
    val textButton: String?
)
