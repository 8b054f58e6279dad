package com.zenvilor.labs.view.fragments.time

import com.zenvilor.labs.model.DialogData
import org.threeten.bp.LocalTime
import java.io.Serializable

/** A time (or duration) question and the hours and minute steps it allows. */
data class DialogTime(val title: String,
                      val subtitle: String?,
                      val input: String?,
                      val undoAvailable: Boolean,
                      val isDuration: Boolean,
                      val hoursMin: Int,
                      val hoursMax: Int,
                      val minuteInterval: Int,
                      val defaultTime: LocalTime?,
                      val accessibilityMode: Boolean = false) : Serializable {

    companion object {
        /** Throws if the text is null. Without limits a whole day is allowed, in steps of a minute. */
        fun create(data: DialogData): DialogTime =
            DialogTime(data.text!!, data.guidance, data.input, data.undoAvailable,
                data.type == DialogData.TIME_DURATION,
                data.hoursMin ?: 0, data.hoursMax ?: 23, data.minutesInterval ?: 1, data.defaultTime)
    }
}
