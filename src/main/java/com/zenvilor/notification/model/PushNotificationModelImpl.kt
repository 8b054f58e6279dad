/*
 * Registers the device's push token by wrapping each token the provider yields in a PushToken and
 * posting it. Opened-notification ids are forwarded to the backend unchanged.
 */
package com.zenvilor.notification.model

import com.zenvilor.fcm.FCMTokenProvider
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class PushNotificationModelImpl @Inject constructor(
    private val tokenProvider: FCMTokenProvider,
    private val apiService: PushNotificationApiService
) : PushNotificationModel {

    override fun sendToken(): Completable =
        tokenProvider.token()
            .flatMapCompletable { token -> apiService.sendToken(PushToken.create(token)) }

    override fun markAsRead(notificationId: String): Completable =
        apiService.markAsRead(notificationId)
}
