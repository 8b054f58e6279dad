/*
 * Builds PushNotificationModelImpl by hand from FCMTokenProviderImpl and the app's Retrofit push
 * service, then checks on the backend that markAsRead recorded the id and that sendToken stored no
 * token for the user.
 */
package com.zenvilor.fcm

import com.google.firebase.messaging.FirebaseMessaging
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.notification.model.PushNotificationApiService
import com.zenvilor.notification.model.PushNotificationModelImpl
import com.zenvilor.stub.backend.PlatformEndpoints
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Push notifications, the backend's side: an opened push is marked read; a device without a push token registers none. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationModelTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anOpenedPushIsMarkedReadAndNoTokenIsSentWhereThereIsNone() {
        TestBackend.signIn("ann@example.com")
        val app = EntryPoints.get(context, LegacyEntryPoint::class.java)
        val model = PushNotificationModelImpl(
            FCMTokenProviderImpl(context, FirebaseMessaging.getInstance()),
            app.retrofit().create(PushNotificationApiService::class.java)
        )

        // test().await() blocks until the Completable ends, and assertComplete fails on an error,
        // so having no token must still complete.
        model.sendToken().test().await().assertComplete()
        model.markAsRead("n-42").test().await().assertComplete()

        val backend = TestBackend.backend()
        assertEquals(listOf("n-42"), PlatformEndpoints.read(backend, "ann@example.com"))
        assertEquals(emptyList<String>(), PlatformEndpoints.tokens(backend, "ann@example.com"))
    }
}
