/*
 * Carries a challenge's progress state, which Jackson maps from snake_case JSON keys onto
 * camelCase properties.
 */
package com.zenvilor.tracks.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only completedProgress is non-nullable, so the medal points, count, days left and text may be
 * null.
 */
data class ChallengeProgressBar(
  @JsonProperty("silver_medal_point") val silverMedalPoint: Int?,
  @JsonProperty("gold_medal_point") val goldMedalPoint: Int?,
  @JsonProperty("completed_progress") val completedProgress: Int,
  @JsonProperty("completed_activities_count") val completedActivitiesCount: Int?,
  @JsonProperty("days_left") val daysLeft: Int?,
  @JsonProperty("progress_text") val progressText: String?,
)
