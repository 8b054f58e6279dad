package com.zenvilor.posts.activities.compass.model

import java.io.Serializable

/**
 * What the compass screen opens: the activity status, its skill (SkillId name) and, for an
 * admin's test run, the dialog to start by name.
 */
data class CompassData(
    val statusId: Int,
    val skillId: String,
    val dialogName: String?
) : Serializable
