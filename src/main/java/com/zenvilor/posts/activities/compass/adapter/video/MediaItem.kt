package com.zenvilor.posts.activities.compass.adapter.video

import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction

/**
 * A video (type 4) or audio (type 5) message. A record restored from history (lastRecord) counts
 * as already watched; height is the video's last shown height (0: the layout's own).
 */
class MediaItem(
    val media: String,
    val avatarUrl: String?,
    val answerAction: OnAnswerAction,
    type: Int,
    val cover: String?,
    val lastRecord: Boolean = false
) : CompassListItem(type) {
    var completed: Boolean = lastRecord
    var height: Int = 0
}
