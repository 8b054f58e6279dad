/*
 * Carries what CompassTextInput needs to set up one answer field: input type, hint, numeric range,
 * blank and alphanumeric flags, and the skill handed to the send button.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.text

import com.zenvilor.common.entities.SkillId
import com.zenvilor.labs.model.DialogData
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData

data class CompassTextData(
    @DialogData.DialogType val type: String,
    val placeholder: String?,
    val max: Float,
    val min: Float,
    val blank: Boolean,
    val alphanum: Boolean,
    val skillId: SkillId
) : CompassInputData
