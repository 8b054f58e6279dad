package com.zenvilor.settings

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvilor.common.widget.TimePickerWithInterval
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.notification.widget.NotificationReminderDialogFragment
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A user whom the backend asks to set a daily reminder is offered it on home once a track
 * starts; the time picked in the sheet is saved on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device does, so the prompt takes the width they need
class ReminderDialogTest {

    @Test
    fun theTimePickedAfterATrackStartsIsTheReminderTheStandInKeeps() {
        AppHost.startProviders()
        TestBackend.signIn("rae@example.com")
        val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenvilor://explore_tracks/103"))
        link.component = link.resolveActivity(RuntimeEnvironment.getApplication().packageManager)
        val host = AppHost.launch(link).click(R.id.tracks_detail_start_button)
        host.until { it.screenText().contains("Set a daily reminder") }
        val dialog = (host.current() as AppCompatActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NotificationReminderDialogFragment>().single()
        // As wide as a device draws the prompt: its preferred dialog width (320dp), all of this screen.
        assertEquals(host.current().window.decorView.width, dialog.dialog!!.window!!.decorView.width)

        host.click(R.id.reminder_dialog_dropdown)
        val sheet = dialog.parentFragmentManager.fragments
            .filterIsInstance<com.zenvilor.settings.view.SettingsTimePickerBottomSheet>().single()
        val picker = sheet.requireView().findViewById<TimePickerWithInterval>(R.id.settings_time_picker)
        picker.setHourSafely(7)
        picker.setMinuteSafely(30)
        host.click(R.id.settings_time_picker_done)

        // The prompt under the closed sheet is answered.
        val shown = (host.view(R.id.reminder_dropdown_text) as TextView).text.toString()
        assertTrue(shown, shown.contains("7:30"))
        host.click(R.id.reminder_dialog_button)
        val rae = TestBackend.backend().accounts().find("rae@example.com")
        host.until { rae.user().path("is_inactivity_reminder_push_set").asBoolean() }
        assertEquals(7 * 3600 + 30 * 60, rae.user().path("inactivity_reminder_push_time").asInt())
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
