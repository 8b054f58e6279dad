/*
 * Callback that receives the meditation media of the scene the user picks.
 */
package com.zenvilor.games.meditation.widgets

import com.zenvilor.games.meditation.models.HYMeditationMediaHandler

fun interface SceneSelectedListener {
    fun onSceneSelected(media: HYMeditationMediaHandler)
}
