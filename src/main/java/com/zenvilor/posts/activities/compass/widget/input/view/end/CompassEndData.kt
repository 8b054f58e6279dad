package com.zenvilor.posts.activities.compass.widget.input.view.end

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData

/**
 * The last step: one button (buttonText, or "continue"), and what it does with the conversation.
 */
data class CompassEndData(
    val skillId: SkillId,
    val buttonText: String?,
    val delete: Boolean,
    val end: Boolean,
    val save: Boolean,
    val complete: Boolean
) : CompassInputData
