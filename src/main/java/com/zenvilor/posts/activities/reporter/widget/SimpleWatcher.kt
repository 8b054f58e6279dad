package com.zenvilor.posts.activities.reporter.widget

/** Told whether all the watched fields are empty, whenever one of them changes. */
interface SimpleWatcher {
    fun changeText(isEmpty: Boolean)
}
