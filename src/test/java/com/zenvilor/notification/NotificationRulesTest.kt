/*
 * Checks NotificationModelImpl against TestBackend. The signed-in account's notification list is
 * read, marked viewed and then shortened by a dismissal. Each step is confirmed with a fresh
 * getNotifications call.
 */
package com.zenvilor.notification

import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.notification.model.NotificationApiService
import com.zenvilor.notification.model.NotificationModelImpl
import com.zenvilor.notification.model.NotificationType
import com.zenvilor.testing.TestBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notification list, marked seen and dismissed on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest {

    /**
     * A getter, so the Hilt entry point is looked up again on each use.
     */
    private val app get() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    @Test
    fun notificationsAreListedNewestFirstMarkedSeenAndDismissed() {
        TestBackend.signIn("ann@example.com")
        val model = NotificationModelImpl(app.retrofit().create(NotificationApiService::class.java), app.userModel(), app.settingsModel())
        val list = model.getNotifications(1).blockingFirst()
        // Two notifications come back, with the follow one first.
        assertEquals(listOf(NotificationType.FOLLOW, NotificationType.COMMENT), list.map { it.alertType() })
        assertEquals("leas", list[0].aboutUser().username())
        assertNull(list[0].viewedAt())

        // Marks every listed id; blockingAwait waits for the Completable to finish before the list
        // is read again.
        model.markViewed(list.map { it.id() }).blockingAwait()
        assertNotNull(model.getNotifications(1).blockingFirst()[0].viewedAt())

        model.dismiss(listOf(list[0].id())).blockingAwait()
        // After the first id is dismissed, only the second remains in the list.
        assertEquals(listOf(list[1].id()), model.getNotifications(1).blockingFirst().map { it.id() })
    }
}
