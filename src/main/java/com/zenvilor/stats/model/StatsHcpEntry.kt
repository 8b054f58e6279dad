package com.zenvilor.stats.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The depression (PHQ-9) and anxiety (GAD-7) scores of an HCP assessment, week by week, with the
 * texts that explain each score (by text id) and the help the question mark shows.
 */
data class StatsHcpEntry(
    @JsonProperty("data") val data: List<Data>,
    @JsonProperty("modal") val modal: Modal,
    @JsonProperty("question_modal") val questionModal: QuestionModal?,
) {
    data class Data(
        @JsonProperty("week") val week: Week,
        @JsonProperty("depression") val depression: Score?,
        @JsonProperty("anxiety") val anxiety: Score?,
    )

    data class Week(
        @JsonProperty("date") val date: String,
        @JsonProperty("name") val name: String,
    )

    /** A score, the name of its range ("Mild") and the range itself ("5-9"). */
    data class Score(
        @JsonProperty("score") val score: Int,
        @JsonProperty("name") val name: String,
        @JsonProperty("range") val range: String,
        @JsonProperty("text_id") val textId: String,
    )

    data class Modal(
        @JsonProperty("texts") val texts: Map<String, String>,
    )

    data class QuestionModal(
        @JsonProperty("title") val title: String,
        @JsonProperty("text") val text: String,
    )
}
