/*
 * Callback that receives the session length the user picks in TimeListView.
 */
package com.zenvilor.games.meditation.widgets

import java.time.Duration

fun interface TimeSelectedListener {
    fun onTimeSelected(duration: Duration)
}
