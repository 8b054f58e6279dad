package com.zenvilor.settings.model

import java.io.Serializable

/**
 * What the user is told about by push: comments, the track reminder, the assessment reminder,
 * coach messages, likes and follow requests, and the daily reminder. Users without the community
 * feed get no comments or likes.
 */
data class PushNotificationSettings(
    val comments: Boolean,
    val track: Boolean,
    val assessment: Boolean,
    val coaching: Boolean,
    val likesFollows: Boolean,
    val reminder: NotificationsReminderSettings,
    val disableCommunityFeed: Boolean = false
) : Serializable
