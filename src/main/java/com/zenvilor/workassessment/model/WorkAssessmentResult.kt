/*
 * Response body of the results endpoint, with four named scores, each a Score holding a name, a
 * value and a description.
 */
package com.zenvilor.workassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The server's scores of the user's last work assessment. */
data class WorkAssessmentResult(
    @JsonProperty("social") val social: Score,
    @JsonProperty("optimism") val optimism: Score,
    @JsonProperty("engagement") val engagement: Score,
    @JsonProperty("effectiveness") val effectiveness: Score
) {
    /**
     * Shared by all four fields, and the JSON property names must match the response keys.
     */
    data class Score(
        @JsonProperty("name") val name: String,
        @JsonProperty("score") val score: Int,
        @JsonProperty("description") val description: String
    )
}
