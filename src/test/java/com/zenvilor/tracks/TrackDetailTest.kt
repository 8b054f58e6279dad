/*
 * Drives the track detail screen under Robolectric on a fixed 360 by 740 dp screen. It either
 * launches TracksActivity in detail mode with a track id or slug, or walks from MainActivity's
 * home through the explore list by visible text. The start button's label and visibility, the
 * dialogs it raises and the activity it leads to are checked against what a freshly built track
 * model then reports. That way the screen and the backend's record of the track's parts are
 * verified together.
 */
package com.zenvilor.tracks

import com.zenvilor.controls.HYDataHolder
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.main.view.MainActivity
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import com.zenvilor.tracks.model.ChallengeStatus
import com.zenvilor.tracks.view.TracksActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenvilor.di.entries.LegacyEntryPoint
import dagger.hilt.EntryPoints
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** From home and through TracksActivity: a track's detail starts, continues or redoes it; a guest gets Unlock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class TrackDetailTest {

    /**
     * Runs before each test, so every launch below finds the providers started.
     */
    @Before
    fun setUp() {
        AppHost.startProviders()
    }

    /**
     * newIntent is called here with an Int id and in the slug test with a String in the same
     * place; both pass null before it.
     */
    private fun detail(trackId: Int): AppHost =
        AppHost.launch(TracksActivity.newIntent(RuntimeEnvironment.getApplication(), TracksActivity.Mode.DETAIL, null, trackId))

    private fun AppHost.startButton(): TextView = view(R.id.tracks_detail_start_button) as TextView

    /** From home's "Explore all tracks" (250 ms after the tap) through a topic to the track's detail. */
    private fun fromHome(email: String, topic: String, track: String): AppHost {
        TestBackend.signIn(email)
        HYDataHolder.get_Instance().removeAll()
        val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        // Both settings are written through the app's own settings model before MainActivity
        // launches and reads them.
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        host.click(R.id.home_explore_root_container)
        // Advances the main looper 300 ms, past the 250 ms delay after the tap, so the explore
        // screen is up before a topic is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // clickText finds the view showing exactly this text, walks up to the nearest parent with
        // a click listener and clicks it, so topic and track must appear under these exact labels.
        return host.settle().clickText(topic).clickText(track)
    }

    @Test
    fun aMemberStartsATrackWhichBecomesCurrentOnHomeAndContinuesFromThere() {
        // Membership is given before sign-in, the order the slug test keeps as well.
        TestBackend.member("ada@example.com")
        val host = fromHome("ada@example.com", "Health & body", "Sleep better tonight")
        // An unstarted track reads "Start track"; later in this file the same button reads
        // "Continue part 1" during a part and "Redo track" once all parts are done.
        assertEquals("Start track", host.startButton().text.toString())

        host.click(R.id.tracks_detail_start_button)
        assertTrue(host.current() is MainActivity)
        assertEquals("Sleep better tonight", (host.view(R.id.home_track_name) as TextView).text.toString())
        // The model is built after the click and reads from the backend, so track 103 being
        // current with an ACTIVE status shows the start was recorded there, not only on screen.
        val current = trackModel().getCurrentTrack().blockingFirst()
        assertEquals(103, current.track!!.id)
        assertEquals(ChallengeStatus.Status.ACTIVE, current.challengeStatus!!.status)

        assertEquals("Continue part 1", detail(103).startButton().text.toString())
    }

    @Test
    fun aGuestOnAPremiumTrackGetsUnlockWhichOpensThePaywall() {
        TestBackend.signIn("gus@example.com")
        val host = detail(102)
        // For a guest on premium track 102 the start button is gone and the free-tracks button
        // shows instead.
        assertEquals(View.GONE, host.view(R.id.tracks_detail_start_button).visibility)
        assertEquals(View.VISIBLE, host.view(R.id.tracks_detail_see_free_button).visibility)

        host.click(R.id.tracks_detail_unlock_button)
        val paywall = host.current()
        assertTrue(paywall is SubscriptionActivity)
        // The paywall is told where it came from; getIntExtra's default of 0 makes a missing track
        // extra fail against 102.
        assertEquals("explore-tracks", paywall.intent.getStringExtra("extra_purchase_referrer"))
        assertEquals(102, paywall.intent.getIntExtra("extra_referring_track_id", 0))
    }

    @Test
    fun startingAnotherTrackMidPartAsksFirstThenEndsThatPart() {
        TestBackend.signIn("mia@example.com")
        val model = trackModel()
        // A part of track 101 is started through the model, not the screen, so the detail below
        // opens while another track is in progress.
        val running = model.startChallenge(model.getNextChallenge(101, 1).blockingFirst().id).blockingFirst()

        val host = detail(105).click(R.id.tracks_detail_start_button)
        // The screen text is the failure message, so a failure shows what was on screen.
        assertTrue(host.screenText(), host.screenText().contains("Leave your current track?"))
        // button1 is the positive button of the platform alert dialog, so this confirms leaving
        // the current track.
        host.click(android.R.id.button1)

        // Confirming marks the earlier part ABANDONED and makes 105 current, the same effect a new
        // start has in TrackProgressTest.
        assertEquals(ChallengeStatus.Status.ABANDONED, model.getChallengeStatus(running.id).blockingFirst().status)
        assertEquals(105, model.getCurrentTrack().blockingFirst().track!!.id)
    }

    @Test
    fun aFinishedTrackOffersRedo() {
        TestBackend.signIn("tess@example.com")
        val model = trackModel()
        // Parts 1 to 4 of track 101 are each started and then completed in turn; after the fourth,
        // the detail offers Redo.
        for (part in 1..4) {
            val status = model.startChallenge(model.getNextChallenge(101, part).blockingFirst().id).blockingFirst()
            model.completeChallenge(status.id).blockingFirst()
        }
        assertEquals("Redo track", detail(101).startButton().text.toString())
    }

    @Test
    fun aTrackOpenedByItsSlugStartsThatTrackOnceItsScreeningDialogIsAccepted() {
        TestBackend.member("ada@example.com")
        TestBackend.signIn("ada@example.com")
        // Opened by slug rather than id; the track it resolves to, 102, shows only in the last
        // assertion.
        val host = AppHost.launch(TracksActivity.newIntent(RuntimeEnvironment.getApplication(),
            TracksActivity.Mode.DETAIL, null, "build-a-calmer-mind"))
        host.click(R.id.tracks_detail_start_button)
        // Starting this track first shows a DialogActivity; the activity stack is the failure
        // message.
        assertTrue(host.activities().toString(), host.current() is DialogActivity)

        // The intro, the "Often" answer, then the single button to go on.
        host.click(R.id.dialog_track_intro_button).tap("Often").click(R.id.dialog_single_button)
        // A date is picked through the day field and the picker, then confirmed.
        host.click(R.id.dialog_date_day_text).click(R.id.date_picker_done).click(R.id.dialog_date_button)
        host.click(R.id.dialog_track_end_button)

        // Once the last dialog is closed, the current track is 102.
        assertEquals(102, trackModel().getCurrentTrack().blockingFirst().track?.id)
    }
}
