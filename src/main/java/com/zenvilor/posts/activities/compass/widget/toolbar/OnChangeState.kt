package com.zenvilor.posts.activities.compass.widget.toolbar

/**
 * Told when the toolbar's description opens or closes (state: it was open, so it closes now).
 */
interface OnChangeState {
    fun onChange(state: Boolean)
}
