/*
 * Data for the photo step's input, holding only its skill id.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.photo

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData

data class CompassPhotoData(val skillId: SkillId) : CompassInputData
