package com.zenvilor.cash.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the user has earned in cash rewards: the balance, the lifetime sum and, for each kind of
 * reward, how many were earned, their sum and what they were earned for.
 */
data class CashRewardInfo(
    @JsonProperty("current")
    val current: Int,
    @JsonProperty("lifetime")
    val lifetime: Int,
    @JsonProperty("rewards")
    val rewards: List<Reward> = emptyList(),
) {

    /** One kind of reward: earned count times the user's amount for it makes the sum. */
    data class Reward(
        @JsonProperty("type")
        val type: CashRewardType,
        @JsonProperty("count")
        val count: Int,
        @JsonProperty("sum")
        val sum: Int,
        @JsonProperty("details")
        val details: List<Detail> = emptyList(),
    )

    /** What a reward was earned for: a track, the part of it, and its picture. */
    data class Detail(
        @JsonProperty("track")
        val track: String,
        @JsonProperty("part")
        val part: String?,
        @JsonProperty("image")
        val image: String?,
    )
}
