package com.zenvilor.settings

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenvilor.common.widget.TimePickerWithInterval
import com.zenvilor.happifyinc.R
import com.zenvilor.notification.widget.NotificationReminderDialogFragment
import com.zenvilor.settings.view.SettingsActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 51: the daily reminder prompt hands its host the time picked, in seconds after midnight. */
@RunWith(RobolectricTestRunner::class)
class ReminderDialogTest {

    @Test
    fun theTimePickedInTheSheetIsTheTimeReported() {
        TestBackend.signIn("ann@example.com")
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        var reported = -1
        val dialog = NotificationReminderDialogFragment()
        dialog.onTimeChangedListener = object : NotificationReminderDialogFragment.OnTimeChangedListener {
            override fun onTimeChanged(timeSeconds: Int) {
                reported = timeSeconds
            }
        }
        dialog.show((host.current() as AppCompatActivity).supportFragmentManager, null)
        host.settle()
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(host.screenText().contains("Set a daily reminder"))

        dialog.dialog!!.findViewById<android.view.View>(R.id.reminder_dialog_dropdown).performClick()
        host.settle()
        val sheet = (host.current() as AppCompatActivity).supportFragmentManager.fragments
            .filterIsInstance<com.zenvilor.settings.view.SettingsTimePickerBottomSheet>().single()
        val picker = sheet.requireView().findViewById<TimePickerWithInterval>(R.id.settings_time_picker)
        picker.setHourSafely(7)
        picker.setMinuteSafely(30)
        sheet.requireView().findViewById<android.view.View>(R.id.settings_time_picker_done).performClick()
        host.settle()

        val shown = dialog.dialog!!.findViewById<TextView>(R.id.reminder_dropdown_text).text.toString()
        assertTrue(shown, shown.contains("7:30"))
        dialog.dialog!!.findViewById<android.view.View>(R.id.reminder_dialog_button).performClick()
        host.settle()
        assertEquals(7 * 3600 + 30 * 60, reported)
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
