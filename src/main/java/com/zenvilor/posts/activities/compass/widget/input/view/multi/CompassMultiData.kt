/*
 * Holds the input for a multi-choice question: the skill used for colouring, the options to show,
 * and the max and min number of options that may be selected.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.multi

import com.zenvilor.common.entities.SkillId
import com.zenvilor.labs.model.DialogData
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData

data class CompassMultiData(
    val skillId: SkillId,
    val data: List<DialogData.Option>,
    val max: Float,
    val min: Float
) : CompassInputData
