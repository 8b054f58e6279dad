package com.zenvilor.posts.activities.compass.adapter.smiley

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.user.model.User

/**
 * The user's smiley answer (ids 1 to 4, see SmileUtil).
 */
class SmileyItem(
    val smileyId: Int,
    val skillId: SkillId,
    val user: User? = null
) : CompassListItem(3)
