package com.zenvilor.common.entities

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What a game keeps in its activity status ("game_state"): the last game played and the high
 * score of each level ("0" for level 1).
 */
data class GameState(
    @JsonProperty("game") val game: Game? = null,
    @JsonProperty("scores") val scores: Map<String, Int>? = null
) {
    /** One game: its level (from 0), score, hits, misses, reaction times and power-ups used. */
    data class Game(
        @JsonProperty("level") val level: Int = 0,
        @JsonProperty("score") val score: Int = 0,
        @JsonProperty("clicks") val clicks: Data? = null,
        @JsonProperty("misses") val misses: Data? = null,
        @JsonProperty("average_times") val averageTimes: Data? = null,
        @JsonProperty("power_ups") val powerUps: PowerUp? = null
    )

    /** One measure in all, for the positive and for the negative targets. */
    data class Data(
        @JsonProperty("common") val common: Int? = null,
        @JsonProperty("positive") val positive: Int? = null,
        @JsonProperty("negative") val negative: Int? = null
    )

    /** How often each power-up was used. */
    data class PowerUp(
        @JsonProperty("chill_out") val chillOut: Int = 0,
        @JsonProperty("best_case_beacon") val bestCaseBeacon: Int = 0,
        @JsonProperty("rock_of_resilience") val rockOfResilience: Int = 0,
        @JsonProperty("silver_lining") val silverLining: Int = 0,
        @JsonProperty("friendly_flock") val friendlyFlock: Int = 0
    )
}
