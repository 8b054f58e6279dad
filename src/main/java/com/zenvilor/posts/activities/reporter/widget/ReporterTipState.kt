package com.zenvilor.posts.activities.reporter.widget

/** A tip card of the tips step is either opened (its content shown) or closed to its header. */
enum class ReporterTipState {
    OPENED, CLOSED
}
