package com.zenvilor.games.uplift.widget

import android.graphics.Bitmap

/** One level of the level list: its name, number, picture, whether it is locked, its best score. */
data class UpliftLevelItem(
    val name: String,
    val level: Int,
    val image: Bitmap,
    val locked: Boolean,
    val highScore: Int
)
