/*
 * Describes one track with its creator and challenge parts, and derives completion and the next
 * part to open from the challenge list.
 */
package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.tracks.model.ChallengeStatus.ChallengeDetail

data class TrackData(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("is_complete") val complete: Boolean,
    @JsonProperty("is_premium") val premium: Boolean,
    @JsonProperty("is_recommended") val recommended: Boolean,
    @JsonProperty("is_digital_coach") val digitalCoach: Boolean,
    @JsonProperty("promo_item_1") val benefit1: String?,
    @JsonProperty("promo_item_2") val benefit2: String?,
    @JsonProperty("promo_item_3") val benefit3: String?,
    @JsonProperty("image_filename_large") val imageUrl: String?,
    @JsonProperty("image_filename_medium") val imageUrlMedium: String?,
    @JsonProperty("participating_users_counter") val userCount: Int,
    @JsonProperty("creator") val creator: TrackCreator?,
    @JsonProperty("challenges") val challenges: List<ChallengeDetail>?
) {
    companion object {
        /**
         * isCompleted treats a track as finished only when the last completed part has this
         * number.
         */
        const val PARTS_PER_TRACK = 4
    }

    fun isCompleted(): Boolean {
        challenges ?: return false
        // This scans the list in order for the last completed challenge. If parts 1 to 4 are
        // completed, the last match has part 4, so the result is true. If only 1 to 3 are
        // completed, it is false, and an empty list also gives false.
        return challenges.lastOrNull {
            it.challengeStatus?.status == ChallengeStatus.Status.COMPLETED
        }?.part == PARTS_PER_TRACK
    }

    fun findNextPart(): ChallengeDetail? {
        challenges ?: return null
        // When the server marks the track complete, this returns the first challenge. Otherwise it
        // returns the first one not completed, including one with a null status. It returns null
        // if none remain.
        return if (complete) {
            challenges.firstOrNull()
        } else {
            challenges.firstOrNull {
                it.challengeStatus?.status != ChallengeStatus.Status.COMPLETED
            }
        }
    }
}
