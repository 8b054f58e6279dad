package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The clinical part of the happiness index: the anxiety and depression scores. */
data class ScoreIndex(
    @JsonProperty("anxiety") val anxiety: Index? = null,
    @JsonProperty("depression") val depression: Index? = null
) : Serializable {

    /** One score, its name, its range ("mild") and the id of the text that explains it. */
    data class Index(
        @JsonProperty("score") val score: Float = 0f,
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("range") val range: String? = null,
        @JsonProperty("text_id") val textId: String? = null
    ) : Serializable
}
