/*
 * Holds a challenge's progress as decoded by Jackson from JSON, where each @JsonProperty ties a
 * snake_case key to a Kotlin property. The top level carries counts, flags and a Status value. It
 * nests the current and next challenge definitions. Each definition can hold its own attempt
 * status, which uses the same Status enum.
 */
package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.common.entities.ActivityStatus
import java.io.Serializable

data class ChallengeStatus(
    @JsonProperty("id") val id: Int,
    @JsonProperty("completed_activity_count") val activitiesCompleted: Int,
    @JsonProperty("days_to_go") val daysLeft: Int?,
    @JsonProperty("is_abandoned") val abandoned: Boolean,
    @JsonProperty("is_active") val active: Boolean,
    @JsonProperty("is_completed") val completed: Boolean,
    @JsonProperty("is_expired") val expired: Boolean,
    @JsonProperty("is_extended") val extended: Boolean,
    @JsonProperty("is_gold_achivable") val goldAchievable: Boolean,
    @JsonProperty("is_gold_worthy") val goldWorthy: Boolean,
    @JsonProperty("is_silver_worthy") val silverWorthy: Boolean,
    @JsonProperty("num_extended") val extensionCount: Int,
    @JsonProperty("status") val status: Status,
    @JsonProperty("progress_bar") val progressBar: ChallengeProgressBar?,
    @JsonProperty("challenge") val detail: ChallengeDetail?,
    @JsonProperty("next_challenge") val nextChallenge: ChallengeDetail?,
    @JsonProperty("challenge_activities") val activities: List<ActivityStatusWrapper>?,
) {

    /**
     * Each element of the challenge_activities array is an object holding the ActivityStatus under
     * the activity_status key, and this wrapper mirrors that one-key level.
     */
    data class ActivityStatusWrapper(
        @JsonProperty("activity_status")
        val status: ActivityStatus
    )

    enum class Status {
        @JsonProperty("ABANDONED") ABANDONED,
        @JsonProperty("ACTIVE") ACTIVE,
        @JsonProperty("COMPLETED") COMPLETED,
        @JsonProperty("EXPIRED") EXPIRED
    }

    /**
     * Implements Serializable, as does its nested status, so it can go through Java serialization
     * even though the enclosing ChallengeStatus does not.
     */
    data class ChallengeDetail(
        @JsonProperty("id") val id: String = "",
        @JsonProperty("name") val name: String?,
        @JsonProperty("detail_text") val description: String?,
        @JsonProperty("reward_credits") val reward: Int,

        @JsonProperty("sequence_number") val part: Int,
        @JsonProperty("num_total_activities") val activitiesTotal: Int,
        @JsonProperty("num_activities_for_gold") val activitiesForGold: Int,
        @JsonProperty("num_activities_for_silver") val activitiesForSilver: Int,
        @JsonProperty("dialog") val dialog: ChallengeDialog?,
        @JsonProperty("challenge_status") val challengeStatus: ChallengeDetailStatus?
    ): Serializable {
        /**
         * Reuses the outer Status enum, so nested and top-level statuses accept the same four
         * values.
         */
        data class ChallengeDetailStatus(
            @JsonProperty("id") val id: Int,
            @JsonProperty("status") val status: Status,
            @JsonProperty("play_attempt") val playAttempt: Int,
        ): Serializable
    }
}
