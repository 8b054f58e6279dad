/*
 * Feeds data messages to MessagingService as FCM delivers them, an Intent with the messaging
 * action and string extras, then reads the notification from Robolectric's NotificationManager
 * shadow. The first test fires the notification's PendingIntent into the app and checks the
 * activity stack and the read mark on the backend. The second checks which message fields set the
 * title, text and deep-link id, and that a message without "show" posts nothing.
 */
package com.zenvilor.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.stub.backend.PlatformEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push handed over as FCM does shows the notification the code builds; its tap opens the app where it points. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The getter wraps the system NotificationManager in its shadow on each access, and
     * getNotification(0) reads the notification posted with id 0.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun receive(vararg data: Pair<String, String>) {
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (key, value) -> message.putExtra(key, value) }
        // A fresh service is built and created for each message, then the intent is delivered as a
        // started command with flags 0 and start id 1.
        Robolectric.buildService(MessagingService::class.java, message).create().startCommand(0, 1)
    }

    @Test
    fun aPushShowsItsNotificationAndItsTapOpensTheAppWhereItPoints() {
        TestBackend.signIn("ann@example.com")
        // A later launch: the intro seen, the rate-us prompt answered.
        val settings = EntryPoints.get(context, LegacyEntryPoint::class.java).settingsModel()
        settings.setFirstRun(false)
        settings.setSkipRate(true)
        receive("id" to "n-42", "show" to "stats", "message" to "Your weekly stats are in", "google.sent_time" to "1")

        val shown = notifications.getNotification(0)!!
        assertEquals("Zenvilor", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your weekly stats are in", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The last saved intent is the one the tap would fire, and it carries the deep-link type
        // inside an "extras" bundle.
        val tap = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(LoginActivity2::class.java.name, tap.component!!.className)
        assertEquals("stats", tap.getBundleExtra("extras")!!.getString("type_deepLink"))

        // The tap's intent enters through the login activity, which forwards to the screens the
        // later assertions list.
        val host = AppHost.launch(tap)
        // Main screen, then the stats the push points at (which, for ann without a score yet, opens the assessment on top).
        assertEquals(listOf("StatsActivity", "MainActivity"), host.activities().map { it.javaClass.simpleName }.takeLast(2))
        // The tap marks the push read (once) on the server.
        assertEquals(listOf("n-42"), PlatformEndpoints.read(TestBackend.backend(), "ann@example.com"))
    }

    @Test
    fun theTitleAndTheLinkIdFollowTheMessagesFieldsAndAPushWithoutShowShowsNothing() {
        // "android_message" takes precedence over "message" for the text, the title comes from the
        // "show" value rather than from a title field, and "activity_status_id" becomes the
        // deep-link id.
        receive("show" to "explore_tracks", "android_message" to "Pick a track", "message" to "unused", "activity_status_id" to "77", "alert_id" to "5")
        val shown = notifications.getNotification(0)!!
        assertEquals("Choose your next track", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Pick a track", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val extras = shadowOf(shown.contentIntent).savedIntents.last().getBundleExtra("extras")!!
        assertEquals("explore_tracks", extras.getString("type_deepLink"))
        assertEquals("77", extras.getString("id_deepLink"))

        // Clearing id 0 first means the null check reflects only the second message.
        context.getSystemService(NotificationManager::class.java).cancelAll()
        receive("title" to "Hello", "message" to "no show")
        assertNull(notifications.getNotification(0))
    }
}
