package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.LocalDate

/**
 * A class to hold information for user's treatment.
 */
data class Treatment(
        @JsonProperty("treatment_end_date") val endDate: LocalDate,
        @JsonProperty("is_expired") val isExpired: Boolean,
        @JsonProperty("is_completed") val isCompleted: Boolean,
        @JsonProperty("is_blocking_app") val isBlockingApp: Boolean
)
