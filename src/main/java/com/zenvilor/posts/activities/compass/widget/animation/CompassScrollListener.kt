package com.zenvilor.posts.activities.compass.widget.animation

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells when the chat list leaves (false) or comes back to (true) its newest message, so the
 * input can step aside while the user reads back.
 */
abstract class CompassScrollListener : RecyclerView.OnScrollListener() {

    private var atNewest = true

    abstract fun onChangeState(state: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The list is reversed: the newest message is at the bottom, where it can't scroll down.
        val newest = !recyclerView.canScrollVertically(1)
        if (newest != atNewest) {
            atNewest = newest
            onChangeState(newest)
        }
    }
}
