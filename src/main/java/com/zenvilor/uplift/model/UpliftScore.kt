package com.zenvilor.uplift.model

import com.zenvilor.games.uplift.models.UpliftScore as GameScore

/** The scores of the level being played: this game's score and the level's best. */
object UpliftScore {
    val mainScore: Int get() = GameScore.getMainScore()

    val highScore: Int get() = GameScore.getHighScore()
}
