/*
 * The questionnaire read from JSON by Jackson. It has an optional intro, then questions split into
 * groups as a list of lists. Each question holds its int id and its answer choices, and each
 * choice holds an int value.
 */
package com.zenvilor.happinessassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The happiness questions in their groups, after an optional introduction. */
data class Assessment(
    @JsonProperty("intro")
    val intro: Intro?,
    @JsonProperty("questions")
    val questions: List<List<Question>>
) {
    data class Intro(
        @JsonProperty("text") val text: String
    )

    /**
     * The id is an Int here, while Answers keys its map by String.
     */
    data class Question(
        @JsonProperty("id") val id: Int,
        @JsonProperty("question") val question: String,
        @JsonProperty("answers") val answers: List<Answer>
    )

    data class Answer(
        @JsonProperty("value") val value: Int,
        @JsonProperty("answer") val answer: String
    )
}
