package com.zenvilor.happinessassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The answers sent for the happiness questions: answer value by question id. */
data class Answers(
    @JsonProperty("answers") val answers: Map<String, Int>
)
