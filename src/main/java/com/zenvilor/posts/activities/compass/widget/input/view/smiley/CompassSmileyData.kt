/*
 * Data for the smiley step's input, holding only its skill id.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.smiley

import com.zenvilor.common.entities.SkillId
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData

data class CompassSmileyData(val skillId: SkillId) : CompassInputData
