package com.zenvilor.posts.activities.compass.adapter.incoming

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.adapter.CompassListItem

/**
 * A message from the guide. showTyping makes it the typing indicator row instead of a message;
 * error shows the text in the error colour.
 */
class IncomingItem(
    val text: String = "",
    val skillId: SkillId,
    showTyping: Boolean = false,
    val error: Boolean = false
) : CompassListItem(1) {
    val progress: Boolean = showTyping
}
