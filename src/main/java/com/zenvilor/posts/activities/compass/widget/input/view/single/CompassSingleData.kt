package com.zenvilor.posts.activities.compass.widget.input.view.single

import com.zenvilor.common.entities.SkillId
import com.zenvilor.labs.model.DialogData
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData

/**
 * One button per option. tip: the options pick one of the activity's tips; permission: the
 * options answer a permission question.
 */
data class CompassSingleData(
    val skillId: SkillId,
    val data: List<DialogData.Option>,
    val tip: Boolean = false,
    val permission: Boolean = false
) : CompassInputData
