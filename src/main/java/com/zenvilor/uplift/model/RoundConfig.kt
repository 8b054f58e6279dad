package com.zenvilor.uplift.model

import android.content.res.Resources

/**
 * The round values (times, balloons, planes, word timing) of one mode, read from the mode's raw
 * resource when applied to the levels.
 */
class RoundConfig private constructor(private val resources: Resources, val mode: UpliftMode) {

    /** Gives every round of every level this mode's values. */
    fun apply() {
        com.zenvilor.games.uplift.models.UpliftLevel.setBalloonsConfig(resources, mode.configRes)
    }

    companion object {
        @JvmStatic
        fun readConfig(resources: Resources, mode: UpliftMode) = RoundConfig(resources, mode)
    }
}
