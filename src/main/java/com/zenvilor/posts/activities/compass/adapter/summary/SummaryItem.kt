package com.zenvilor.posts.activities.compass.adapter.summary

import com.zenvilor.common.entities.SkillId
import com.zenvilor.labs.model.DialogStoredText
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction

/**
 * The preview of the post the conversation makes: picture, activity, the user's smiley and the
 * stored answers (planText).
 */
class SummaryItem(
    val answerAction: OnAnswerAction,
    val skillId: SkillId,
    val activityName: String,
    val description: String,
    val username: String?,
    val userImage: String?,
    val image: String?,
    val imageDescription: String?,
    val smileyId: Int,
    val planText: List<DialogStoredText>
) : CompassListItem(7)
