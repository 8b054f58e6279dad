package com.zenvilor.posts.activities.compass.widget.animation

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells when the user scrolls the chat list away from (false) or back to (true) its newest
 * message, so the input can step aside while the user reads back. The list's own scrolling (to a
 * new message, or as the input's space changes) tells nothing: it would hide the input it makes
 * room for.
 */
abstract class CompassScrollListener : RecyclerView.OnScrollListener() {

    private var atNewest = true
    private var byUser = false

    abstract fun onChangeState(state: Boolean)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            byUser = true
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (byUser) check(recyclerView)
            byUser = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (byUser) check(recyclerView)
    }

    private fun check(recyclerView: RecyclerView) {
        // The list is reversed: the newest message is at the bottom, where it can't scroll down.
        val newest = !recyclerView.canScrollVertically(1)
        if (newest != atNewest) {
            atNewest = newest
            onChangeState(newest)
        }
    }
}
