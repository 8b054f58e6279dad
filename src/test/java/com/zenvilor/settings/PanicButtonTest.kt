/*
 * Tests the emergency button in MainActivity's side menu for two backend accounts. openMain starts
 * providers, signs in, turns first run off and sets skip rate, then launches MainActivity; tracked
 * reads the events that SettingsEndpoints recorded on the backend. One test opens the dialog and
 * follows the number in its message to a dial intent, then the chat button to the partner's page,
 * with a tracked event for each. The other test checks that the button is GONE.
 */
package com.zenvilor.settings

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.after
import com.zenvilor.main.view.MainActivity
import com.zenvilor.stub.backend.SettingsEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The side menu's emergency button, shown only when the partner space has one: the dialer or the chat. */
@RunWith(RobolectricTestRunner::class)
class PanicButtonTest {

    /**
     * A getter, so each use looks up the entry point again from the current application.
     */
    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    private fun openMain(email: String): AppHost {
        AppHost.startProviders()
        TestBackend.signIn(email)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }

    private fun tracked() = SettingsEndpoints.tracked(TestBackend.backend())

    @Test
    fun thePartnersNumberOpensTheDialerAndTheChatLinkTheBrowser() {
        val host = openMain("pia@example.com")
        // The count is taken before the click, so the later check needs exactly one more call
        // event rather than a fixed total.
        val calls = tracked().count { it == "panic:call:navigation" }
        host.tap("Open menu").after(500).click(R.id.navigation_header_emergency)
        val screen = host.screenText()
        assertTrue(screen, screen.contains("Need help right now?"))
        assertTrue(screen, screen.contains("Acme's counsellors are there day and night."))

        // The number in the message is a link to the dialer.
        val message = (ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)).text as Spanned
        // single() requires the message to hold exactly one clickable span, and that span must
        // cover the number.
        val number = message.getSpans(0, message.length, ClickableSpan::class.java).single()
        assertEquals("555-0100", message.subSequence(message.getSpanStart(number), message.getSpanEnd(number)).toString())
        // Clicking the span does what tapping the link would do; the activity it starts is then
        // read from the shadow's list of started activities.
        number.onClick(View(host.current()))
        val dial = shadowOf(host.current()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:555-0100", dial.dataString)
        host.settle()
        // Settling first lets the tracking request reach the backend before the count is compared.
        assertEquals(calls + 1, tracked().count { it == "panic:call:navigation" })

        // The chat button opens the partner's chat page.
        host.view(android.R.id.button1).performClick()
        // The main looper is idled so the button's posted work runs before the started activity is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val chat = shadowOf(host.current()).nextStartedActivity
        assertEquals("https://chat.acme.app.example/now", chat.dataString)
        host.settle()
        assertTrue(tracked().contains("panic:chat:navigation"))
    }

    @Test
    fun aUserWhosePartnerHasNoPanicButtonDoesNotSeeIt() {
        val host = openMain("ann@example.com")
        // For this account the emergency item stays in the header's layout but is GONE.
        assertEquals(View.GONE, host.current().findViewById<View>(R.id.navigation_header_emergency).visibility)
    }
}
