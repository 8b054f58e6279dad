package com.zenvilor.posts.activities.reporter.widget

/** Whether the reporter steps make a new post or edit a post already made. */
enum class ReporterState {
    STANDARD, EDIT
}
