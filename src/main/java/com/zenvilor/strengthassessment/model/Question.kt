package com.zenvilor.strengthassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** One question of the strengths assessment and its answers, each with the value it scores. */
data class Question(
    @JsonProperty("id") val id: Int,
    @JsonProperty("question") val question: String,
    @JsonProperty("answers") val answers: List<Answer>
) {
    data class Answer(
        @JsonProperty("value") val value: Int,
        @JsonProperty("answer") val answer: String
    )
}
