package com.zenvilor.posts.activities.compass.widget.input.view.time

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData
import org.threeten.bp.LocalTime

/**
 * A time (or, isDuration, a duration in hours and minutes) between hoursMin and hoursMax.
 */
data class CompassTimeData(
    val skillId: SkillId,
    val isDuration: Boolean,
    val minuteInterval: Int,
    val hoursMin: Int,
    val hoursMax: Int,
    val defaultTime: LocalTime?
) : CompassInputData
