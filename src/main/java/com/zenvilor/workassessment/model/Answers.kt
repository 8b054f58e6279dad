package com.zenvilor.workassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The answers sent for the work assessment: answer id by question id. */
data class Answers(
    @JsonProperty("answers") val answers: Map<String, Int>
)
