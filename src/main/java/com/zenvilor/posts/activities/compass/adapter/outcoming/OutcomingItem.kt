package com.zenvilor.posts.activities.compass.adapter.outcoming

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.user.model.User

/**
 * The user's own answer, shown with their avatar when the user is known.
 */
class OutcomingItem(
    val text: String,
    val skillId: SkillId,
    val user: User? = null
) : CompassListItem(2)
