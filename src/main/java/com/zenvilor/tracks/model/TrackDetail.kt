/*
 * Holds one track's details as Jackson deserializes them from JSON, mapping snake_case keys onto
 * properties, and works out progress from the challenges list. The helpers read either the last
 * completed challenge or the first one not completed. Most of them also check the complete flag,
 * which changes what they return.
 */
package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class TrackDetail(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("short_title")
    val shortTitle: String?,
    @JsonProperty("description_html")
    val description: String?,
    @JsonProperty("is_complete")
    val complete: Boolean,
    @JsonProperty("is_premium")
    val premium: Boolean,
    @JsonProperty("is_recommended")
    val recommended: Boolean,
    @JsonProperty("image_url")
    val imageUrl: String?,
    @JsonProperty("image_url_large")
    val largeImageUrl: String?,
    @JsonProperty("small_square_image")
    val squareImageUrl: String?,
    @JsonProperty("num_completed")
    val peopleJoined: Int,
    @JsonProperty("promo_item_1")
    val benefit1: String?,
    @JsonProperty("promo_item_2")
    val benefit2: String?,
    @JsonProperty("promo_item_3")
    val benefit3: String?,
    @JsonProperty("creator_name")
    val creatorName: String?,
    @JsonProperty("creator_title")
    val creatorTitle: String?,
    @JsonProperty("creator_biography")
    val creatorBio: String?,
    @JsonProperty("creator_short_bio")
    val creatorShortBio: String?,
    @JsonProperty("creator_avatar_filename")
    val creatorAvatarUrl: String?,
    @JsonProperty("dialog")
    val challengeDialog: ChallengeDialog?,
    @JsonProperty("audio_samples")
    val audioSamples: AudioSamples?,
    @JsonProperty("challenges")
    val challenges: MutableList<ChallengeStatus.ChallengeDetail>?,
    @JsonProperty("primary_disciplines")
    val primaryDisciplines: MutableList<Discipline>?,
    @JsonProperty("secondary_disciplines")
    val secondaryDisciplines: MutableList<Discipline>?,
    @JsonProperty("tertiary_disciplines")
    val tertiaryDisciplines: MutableList<Discipline>?,
    @JsonProperty("is_digital_coach")
    val isCoach: Boolean?,
) : Serializable {

    fun isDigitalCoachForDialog(): Boolean {
        return challengeDialog?.digitalCoach ?: false
    }

    // True only when the last completed challenge in list order has part equal to PARTS_PER_TRACK,
    // for example completed parts 1, 2 and 4 give true. A null list or no completed challenge
    // yields null, which never equals 4, so the result is false.
    val isCompleted: Boolean
        get() {
            return challenges?.lastOrNull {
                it.challengeStatus?.status == ChallengeStatus.Status.COMPLETED
            }?.part == PARTS_PER_TRACK
        }

    fun findNextPart(): ChallengeStatus.ChallengeDetail? {
        var nextPart = challenges?.firstOrNull {
            it.challengeStatus?.status != ChallengeStatus.Status.COMPLETED
        }

        // A track flagged complete points back to its first challenge, even if some challenges are
        // not marked completed.
        if (complete) {
            nextPart = challenges?.firstOrNull()
        }

        return nextPart
    }

    fun findNextPartDialog(): String? {
        var nextDialog = challengeDialog?.id

        val completedPart = challenges?.lastOrNull {
            it.challengeStatus?.status == ChallengeStatus.Status.COMPLETED
        }

        // The track-level dialog id is kept when the track is complete or nothing is completed;
        // otherwise the last completed challenge's dialog id wins, even if that is null.
        if (!complete && completedPart != null) {
            nextDialog = completedPart.dialog?.id
        }

        return nextDialog
    }

    fun findNextPartNumber(): Int {
        var part = 1

        val completedPart = challenges?.lastOrNull {
            it.challengeStatus?.status == ChallengeStatus.Status.COMPLETED
        }

        // If part 2 is the last completed one, the result is 3. It stays 1 when the track is
        // complete, nothing is completed or part is null.
        if (!complete && completedPart != null) {
            completedPart.part?.let {
                part += it
            }
        }

        return part
    }

    // Unlike findNextPart, this ignores the complete flag, and it gives null when every challenge
    // is completed.
    fun findNextPartName(): String? {
        return challenges?.let {
            it.firstOrNull { part ->
                part.challengeStatus?.status != ChallengeStatus.Status.COMPLETED
            }?.name
        }
    }

    data class AudioSamples(
        @JsonProperty("mp3")
        val mp3: String?,
    ) : Serializable

    companion object {
        /**
         * Part number of the final challenge as checked by isCompleted.
         */
        const val PARTS_PER_TRACK = 4
    }
}
