package com.zenvilor.uplift.model

import java.io.Serializable

/**
 * One level to play, as the level screen hands it to the game: the level, its best score so far,
 * the mode, whether the player may use the premium power-ups, and the words (already translated)
 * the balloons carry.
 */
data class UpliftConfig(
    val level: Int,
    val levelScore: Int,
    val casualMode: Boolean,
    val isPremium: Boolean,
    val debug: Boolean,
    val negativeWords: List<String>,
    val positiveWords: List<String>
) : Serializable
