/*
 * Callback for a picked goal; a Kotlin lambda can implement it.
 */
package com.zenvilor.games.meditation.widgets

import com.zenvilor.games.meditation.models.HYMeditationGuideHandler

fun interface GoalSelectedListener {
    fun onGoalSelected(guide: HYMeditationGuideHandler)
}
