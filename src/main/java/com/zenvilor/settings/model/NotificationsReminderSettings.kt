package com.zenvilor.settings.model

import java.io.Serializable

/**
 * The daily reminder of one channel (push or e-mail): whether the user gets reminders at all,
 * whether this one is on and its time in seconds after midnight.
 */
data class NotificationsReminderSettings(
    val isActivityReminderEnabled: Boolean,
    val isSetActivityReminder: Boolean,
    val timeActivityReminder: Int?
) : Serializable
