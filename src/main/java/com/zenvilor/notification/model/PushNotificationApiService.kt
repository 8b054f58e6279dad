package com.zenvilor.notification.model

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend's side of push notifications: where it sends them, and which the user opened. */
interface PushNotificationApiService {
    @POST("api/notifications/push_token/")
    fun sendToken(@Body token: PushToken): Completable

    @POST("api/notifications/{id}/read/")
    fun markAsRead(@Path("id") notificationId: String): Completable
}
