package com.zenvilor.posts.activities.compass.model

import com.google.android.exoplayer2.ExoPlayer

/**
 * A player handed out by a media row, kept so the screen can pause the others and release it.
 */
data class PlayerItem(val id: Int, val exoPlayer: ExoPlayer)
