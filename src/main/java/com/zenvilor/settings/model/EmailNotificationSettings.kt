package com.zenvilor.settings.model

import java.io.Serializable

/**
 * What the user is sent by e-mail: the track reminder, comments, likes and follows, the daily
 * reminder and the newsletter (offered when the user may sign up for it or is signed up).
 */
data class EmailNotificationSettings(
    val track: Boolean,
    val comments: Boolean,
    val likesFollows: Boolean,
    val reminder: NotificationsReminderSettings,
    val disableCommunityFeed: Boolean = false,
    val showZenvilorDailySignup: Boolean = false,
    val isShSubscribed: Boolean = false
) : Serializable
