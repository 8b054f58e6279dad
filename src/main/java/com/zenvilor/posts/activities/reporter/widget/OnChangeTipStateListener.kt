package com.zenvilor.posts.activities.reporter.widget

/** Told when a tip card opens or closes, with its place in the stack and the room it needs. */
interface OnChangeTipStateListener {
    fun onChangeState(state: ReporterTipState, sequenceNumber: Int, offsetHeight: Int)
}
