package com.zenvilor.uplift.model

import com.zenvilor.games.uplift.models.UpliftStatistics as GameStatistics

/**
 * What the player did in a level: words hit and missed, average reaction times (ms) and the
 * power-ups used, read from the game's own counts.
 */
class UpliftStatistics(private val statistics: GameStatistics) {
    val positiveClicks: Int get() = statistics.positiveClicks
    val negativeClicks: Int get() = statistics.negativeClicks
    val positiveMisses: Int get() = statistics.positiveAvaible - statistics.positiveClicks
    val negativeMisses: Int get() = statistics.negativeAvaible - statistics.negativeClicks
    val averageCommon: Int get() = statistics.averageCommon
    val averagePositive: Int get() = statistics.averagePositive
    val averageNegative: Int get() = statistics.averageNegative

    fun chillOut() = statistics.chillOut()
    fun bestCaseBeacon() = statistics.bestCaseBeacon()
    fun rockOfResilience() = statistics.rockOfResilience()
    fun silverLining() = statistics.silverLining()
    fun friendlyFlock() = statistics.friendlyFlock()
}
