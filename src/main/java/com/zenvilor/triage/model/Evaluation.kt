package com.zenvilor.triage.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The server's triage of the user's answers: a score for each kind of care (0 when it does not
 * apply) and, optionally, a title and description to show for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Evaluation(
    @JsonProperty("self_score") val selfScore: Float = 0f,
    @JsonProperty("self_title") val selfTitle: String? = null,
    @JsonProperty("self_description") val selfDescription: String? = null,
    @JsonProperty("online_score") val onlineScore: Float = 0f,
    @JsonProperty("online_title") val onlineTitle: String? = null,
    @JsonProperty("online_description") val onlineDescription: String? = null,
    @JsonProperty("offline_score") val offlineScore: Float = 0f,
    @JsonProperty("offline_title") val offlineTitle: String? = null,
    @JsonProperty("offline_description") val offlineDescription: String? = null
) {
    /**
     * Whether the user is to choose a kind of care: some care beyond the self-guided tracks
     * applies.
     */
    fun hasTriage(): Boolean = onlineScore > 0f || offlineScore > 0f
}
