package com.zenvilor.notification.model

import io.reactivex.rxjava3.core.Completable

/** Push notifications of the signed-in user. */
interface PushNotificationModel {
    /** Registers the device's push token with the backend; completes at once when there is no token. */
    fun sendToken(): Completable

    /** Tells the backend the user opened the app from this notification. */
    fun markAsRead(notificationId: String): Completable
}
