package com.zenvilor.workassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A question of the work assessment and its answers. */
data class Question(
    @JsonProperty("id") val id: Int,
    @JsonProperty("question") val question: String,
    @JsonProperty("answers") val answers: List<Answer>
) {
    data class Answer(
        @JsonProperty("id") val id: Int,
        @JsonProperty("value") val value: Int,
        @JsonProperty("answer") val answer: String
    )
}
