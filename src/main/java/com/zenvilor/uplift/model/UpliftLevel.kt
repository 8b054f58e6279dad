package com.zenvilor.uplift.model

import androidx.annotation.StringRes
import com.zenvilor.games.uplift.models.UpliftLevel as GameLevel

/**
 * The game's five levels as the level screen lists them: number, name and background picture (a
 * path under the installed "uplift" package).
 */
enum class UpliftLevel(private val level: GameLevel) {
    LEVEL1(GameLevel.LEVEL1),
    LEVEL2(GameLevel.LEVEL2),
    LEVEL3(GameLevel.LEVEL3),
    LEVEL4(GameLevel.LEVEL4),
    LEVEL5(GameLevel.LEVEL5);

    val number: Int get() = level.levelNumber

    @get:StringRes
    val nameRes: Int get() = level.levelNameRes

    val background: String get() = level.background

    companion object {
        /** The mode the next level is played in: its round values go to every level. */
        @JvmStatic
        fun setRoundConfig(config: RoundConfig) {
            config.apply()
        }
    }
}
