package com.zenvilor.common.entities

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The backend's answer to a completed activity: what the user earned by it and how their skill
 * scores moved.
 */
data class ActivityStatusResponse(
    @JsonProperty("selected_tip") val selectedTip: ActivityTip? = null,
    @JsonProperty("reward") val reward: Reward? = null,
    @JsonProperty("cash_reward_earned") val isEarned: Boolean? = null,
    @JsonProperty("show_level_up_modal") val showLevelUpModal: Boolean = false,
    @JsonProperty("show_mandatory_modal") val showMandatoryModal: Boolean? = null,
    @JsonProperty("old_scores") val oldScores: Scores? = null,
    @JsonProperty("current_scores") val currentScores: Scores? = null
) : Serializable {

    /** A skill's level and the progress towards the next, in percent. */
    data class Scores(
        @JsonProperty("level") private val level: Int? = null,
        @JsonProperty("progress") private val progress: Int? = null
    ) : Serializable {
        fun level() = level
        fun progress() = progress
    }
}
