package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The inactivity reminders a user wants, by push and by email, as the reminder call takes them. */
data class ReminderSettings(
    @JsonProperty("is_inactivity_reminder_push_set") val pushSet: Boolean?,
    @JsonProperty("inactivity_reminder_push_time") val pushTime: Int?,
    @JsonProperty("is_inactivity_reminder_email_set") val emailSet: Boolean?,
    @JsonProperty("inactivity_reminder_email_time") val emailTime: Int?
) {
    companion object {
        @JvmStatic
        fun create(user: User) = ReminderSettings(
            user.isInactivityReminderPushSet(),
            user.inactivityReminderPushTime(),
            user.isInactivityReminderEmailSet(),
            user.inactivityReminderEmailTime()
        )
    }
}
