package com.zenvilor.posts.activities.reporter.model

/**
 * One tip of the reporter's tips step, shown by the view of its type. Tips of an activity carry
 * their tip id; the benefits item has none.
 */
interface ReporterTipItem {
    val tipId: String?
    val type: Type

    enum class Type {
        BENEFITS, TEXT, VIDEO, AUDIO
    }
}
