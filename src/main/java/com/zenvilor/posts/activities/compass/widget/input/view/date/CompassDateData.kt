package com.zenvilor.posts.activities.compass.widget.input.view.date

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData

/**
 * limitedForDateAndBirth: a date of birth, so the years run from 1900 to now.
 */
data class CompassDateData(
    val skillId: SkillId,
    val limitedForDateAndBirth: Boolean
) : CompassInputData
