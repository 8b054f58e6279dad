/*
 * Turns a dialog step's type into the data that one input view is built from. Text-like types get
 * CompassTextData, which carries the step's placeholder and limits. Option types get single- or
 * multiple-choice data with the step's options. Time, date, photo, smiley and end types each get
 * their own data. Every built value carries the skill id it was given. Any type not listed returns
 * null, and CompassInputView.setType then builds no input.
 */
package com.zenvilor.posts.activities.compass.widget.input.utils

import com.zenvilor.common.entities.SkillId
import com.zenvilor.labs.model.DialogData
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData
import com.zenvilor.posts.activities.compass.widget.input.view.date.CompassDateData
import com.zenvilor.posts.activities.compass.widget.input.view.end.CompassEndData
import com.zenvilor.posts.activities.compass.widget.input.view.multi.CompassMultiData
import com.zenvilor.posts.activities.compass.widget.input.view.photo.CompassPhotoData
import com.zenvilor.posts.activities.compass.widget.input.view.single.CompassSingleData
import com.zenvilor.posts.activities.compass.widget.input.view.smiley.CompassSmileyData
import com.zenvilor.posts.activities.compass.widget.input.view.text.CompassTextData
import com.zenvilor.posts.activities.compass.widget.input.view.time.CompassTimeData

/**
 * Picks the input a dialog step asks for. Steps the user doesn't answer by typing or choosing
 * (intro, interim, media, summary) get none.
 */
object InputTransformer {

    fun dialogToType(data: DialogData, skillId: SkillId): CompassInputData? {
        // The match is on data.type alone, so types that share a branch, such as SINGLE_TYPE and
        // SINGLE_TYPE_OBJ, produce identical data.
        return when (data.type) {
            DialogData.ESSAY_TYPE, DialogData.INPUT_TYPE, DialogData.TEXT_TYPE, DialogData.TEXT_LINE_TYPE,
            DialogData.EMAIL_TYPE, DialogData.PHONE_TYPE, DialogData.INTEGER_TYPE, DialogData.FLOAT_TYPE ->
                CompassTextData(data.type, data.placeholder, data.max, data.min, data.blank, data.alphanum, skillId)
            DialogData.SINGLE_TYPE, DialogData.SINGLE_TYPE_OBJ ->
                CompassSingleData(skillId, data.options())
            // Tip and permission steps reuse the single-choice data and differ from a plain single
            // choice only in the one flag they set.
            DialogData.SINGLE_TIP_TYPE, DialogData.SINGLE_TIP_OBJ ->
                CompassSingleData(skillId, data.options(), tip = true)
            DialogData.PERMISSION ->
                CompassSingleData(skillId, data.options(), permission = true)
            DialogData.MULTI_TYPE, DialogData.MULTI_TYPE_OBJ ->
                CompassMultiData(skillId, data.options(), data.max, data.min)
            DialogData.SMILEYS_SINGLE, DialogData.SMILEYS_SINGLE_OBJ ->
                CompassSmileyData(skillId)
            DialogData.END_TYPE ->
                CompassEndData(skillId, data.buttonText, data.delete, data.end, data.save, data.complete)
            DialogData.IMAGE, DialogData.PHOTO ->
                CompassPhotoData(skillId)
            // Missing step values fall back to a 1-minute interval and hours 0 to 23. So a TIME
            // step with none of them set becomes CompassTimeData(skillId, false, 1, 0, 23,
            // defaultTime). isDuration is true only for TIME_DURATION.
            DialogData.TIME, DialogData.TIME_DURATION ->
                CompassTimeData(
                    skillId, data.type == DialogData.TIME_DURATION, data.minutesInterval ?: 1,
                    data.hoursMin ?: 0, data.hoursMax ?: 23, data.defaultTime
                )
            // Only DOB sets limitedForDateAndBirth; DATE leaves it false.
            DialogData.DATE, DialogData.DOB ->
                CompassDateData(skillId, data.type == DialogData.DOB)
            else -> null
        }
    }
}
