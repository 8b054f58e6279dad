/*
 * Walks the kindness chain screen from its welcome, through the message and review steps, to
 * sending. It drives the toolbar's Next action and advances the main looper's delays directly,
 * then checks the cards the test backend records and the points credited to the account. open()
 * starts the app's providers and signs in before launching with either a String game id or an Int
 * status id. toSendStep() is shared by the two sending tests and leaves the screen on the send
 * step. The last two tests cover a launch whose activity fails to load and one the server reports
 * unavailable.
 */
package com.zenvilor.kindnesschain

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.zenvilor.happifyinc.R
import com.zenvilor.kindnesschain.view.KindnessChainActivity
import com.zenvilor.labs.after
import com.zenvilor.stub.backend.ContentEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A kindness card built step by step and sent to the chain the stand-in keeps. */
@RunWith(RobolectricTestRunner::class)
class KindnessChainTest {

    private fun open(extra: String, value: Any): AppHost {
        AppHost.startProviders()
        TestBackend.signIn("ann@example.com")
        val intent = Intent(RuntimeEnvironment.getApplication(), KindnessChainActivity::class.java)
        // Intent.putExtra has separate overloads, so the value is cast to its own type; a value
        // that is neither Int nor String makes the cast throw.
        if (value is Int) intent.putExtra(extra, value) else intent.putExtra(extra, value as String)
        return AppHost.launch(intent)
    }

    /** The toolbar's "Next", once the step has slid in; then the slide out to the next step. */
    private fun AppHost.next(): AppHost {
        after(400)
        (view(R.id.toolbar) as Toolbar).menu.performIdentifierAction(R.id.action_next, 0)
        return after(400)
    }

    /** From the welcome to the send step, with a message of the user's own. */
    private fun toSendStep(host: AppHost, message: String) {
        host.click(R.id.kindness_chain_welcome_begin_button).next()
        // The second step's "Next" replaces the first's.
        assertEquals(1, (host.view(R.id.toolbar) as Toolbar).menu.size())
        host.next()
        // Choosing the custom message shows the free-text field the message is typed into; the
        // screen text check afterwards confirms the next step shows it.
        host.click(R.id.kindness_chain_message_custom_textview)
            .type(R.id.kindness_chain_message_freestyle_edittext, message)
            .next()
        assertTrue(host.screenText(), host.screenText().contains(message))
        // The review step's own button, not the toolbar, moves on to the send step.
        host.click(R.id.kindness_chain_review_next_button).after(400)
    }

    @Test
    fun aCardWrittenAndSentJoinsTheChainAndCompletesTheActivity() {
        // The game id selects the activity to load; the welcome text confirms it loaded.
        val host = open(KindnessChainActivity.EXTRA_ACTIVITY_GAME_ID, "KC-01")
        assertTrue(host.screenText(), host.screenText().contains("Pick a compliment and a design"))
        val before = ContentEndpoints.cards(TestBackend.backend()).size
        val account = TestBackend.backend().accounts().find("ann@example.com")
        // Read before sending. asInt(0) gives 0 when the field is missing, so the later check also
        // holds for an account with no points yet.
        val points = account.user().path("lifetime_points").asInt(0)
        toSendStep(host, "You make every Monday brighter")
        // The 3000 ms of looper time covers the send and whatever completes after it, before the
        // backend is read.
        host.type(R.id.kindness_chain_send_sender_edittext, "Ann")
            .type(R.id.kindness_chain_send_recipient_edittext, "bob@example.com")
            .click(R.id.kindness_chain_send_button).after(3000)

        val cards = ContentEndpoints.cards(TestBackend.backend())
        assertEquals(before + 1, cards.size)
        val card = cards.last()
        assertEquals("Ann", card.path("from_name").asText())
        assertEquals("bob@example.com", card.path("to_email").asText())
        assertEquals("You make every Monday brighter", card.path("text").asText())
        // A message typed by the user is recorded as not using a template.
        assertEquals(false, card.path("use_template").asBoolean())
        assertEquals(9601, card.path("activity_status_id").asInt())
        // Only the path suffix is checked, so the test does not depend on the host the image URL
        // is built with.
        assertTrue(card.path("front_image_url").asText().endsWith("kindness_chain/designs/laugh_1.png"))
        // The activity is completed once: its 15 points are earned.
        assertEquals(points + 15, account.user().path("lifetime_points").asInt(0))
    }

    @Test
    fun aCardWithoutTheNamesIsNotSent() {
        val host = open(KindnessChainActivity.EXTRA_ACTIVITY_GAME_ID, "KC-01")
        val before = ContentEndpoints.cards(TestBackend.backend()).size
        toSendStep(host, "Thanks for the coffee")
        // The sender name is left empty and the recipient is malformed, so both validation
        // messages must show.
        host.type(R.id.kindness_chain_send_recipient_edittext, "not an address")
            .click(R.id.kindness_chain_send_button).after(1000)
        val screen = host.screenText()
        assertTrue(screen, screen.contains("Please enter your name"))
        assertTrue(screen, screen.contains("Please enter a valid e-mail address"))
        assertEquals(before, ContentEndpoints.cards(TestBackend.backend()).size)
    }

    @Test
    fun whyItWorksOnAnActivityThatFailedToLoadKeepsTheWelcome() {
        // With this game id the activity fails to load; the 500 ms wait lets the resulting dialog
        // appear.
        val host = open(KindnessChainActivity.EXTRA_ACTIVITY_GAME_ID, "KC-99").after(500)
        // button1 is the dialog's positive button; after it is dismissed, the why-it-works link
        // must still work without closing the screen.
        host.click(android.R.id.button1).click(R.id.kindness_chain_welcome_why_it_works).after(400)
        assertTrue(host.current() is KindnessChainActivity && !host.current()!!.isFinishing)
    }

    @Test
    fun anActivityTheServerReportsUnavailableCloses() {
        val host = open(KindnessChainActivity.EXTRA_ACTIVITY_STATUS_ID, 9602)
        // Either no activity is current or the current one is finishing; both count as closed.
        assertTrue(host.current() == null || host.current()!!.isFinishing)
    }
}
