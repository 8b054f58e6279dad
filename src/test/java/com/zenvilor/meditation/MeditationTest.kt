/*
 * Robolectric tests of MeditationActivity launched with a game id after a backend sign-in: a
 * member goes from the welcome page into a category, picks a tip and completes it, while a guest
 * picking a premium meditation lands on SubscriptionActivity. open starts the providers, signs in
 * and launches. row lays a RecyclerView out at a fixed size so its view holders exist, and pick
 * uses it to expand a category and tap one of its tips, with after calls between the steps.
 */
package com.zenvilor.meditation

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.after
import com.zenvilor.meditation.view.MeditationActivity
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A guided meditation picked, listened to the end and completed on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeditationTest {

    private fun open(email: String, meditation: String): AppHost {
        AppHost.startProviders()
        TestBackend.signIn(email)
        val intent = Intent(RuntimeEnvironment.getApplication(), MeditationActivity::class.java)
            .putExtra(MeditationActivity.GAME_ID, meditation)
        return AppHost.launch(intent).after(100)
    }

    /** The row at [position] of a list (laid out first, as a screen of 1080 x 4000 would). */
    private fun row(list: RecyclerView, position: Int): View {
        // Without a measure and layout pass the holder at that position may not be bound; !!
        // throws if it still is not.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens category [category] of the select screen and taps its meditation [tip]. */
    private fun AppHost.pick(category: Int, tip: Int): AppHost {
        val categories = view(R.id.meditation_select_recyclerview) as RecyclerView
        row(categories, category).findViewById<View>(R.id.meditation_category_item_name_container).performClick()
        after(800)
        // Laid out again after the category expands, so its nested tips list is bound before it is
        // read.
        row(categories, category)
        after(100)
        val tips = row(categories, category).findViewById<RecyclerView>(R.id.meditation_category_item_tips_recyclerview)
        row(tips, tip).performClick()
        return after(500)
    }

    @Test
    fun aMeditationListenedToTheEndCompletesTheActivity() {
        val host = open("ann@example.com", "MA-1")
        assertTrue(host.screenText(), host.screenText().contains("Pick a meditation, put on headphones"))
        val account = TestBackend.backend().accounts().find("ann@example.com")
        // Points are read before the run so the check compares a difference: completing adds 10,
        // e.g. 250 becomes 260.
        val points = account.user().path("lifetime_points").asInt(0)
        host.click(R.id.meditation_welcome_begin_button).after(500)
        assertTrue(host.screenText(), host.screenText().contains("Stress"))
        host.pick(0, 0)
        assertTrue(host.screenText(), host.screenText().contains("Breathing space"))
        assertTrue(host.screenText(), host.screenText().contains("Dr. Ann Calm"))

        // The media service tells the screen the audio ended.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .sendBroadcast(Intent("com.zenvilor.common.widget.media.end"))
        // The completion reaches the backend after the end broadcast, so points are read only
        // after this pause.
        host.after(2000)
        assertEquals(points + 10, account.user().path("lifetime_points").asInt(0))
    }

    @Test
    fun aGuestsPremiumMeditationOpensThePaywallInstead() {
        val host = open("gus@example.com", "MA-2")
        host.click(R.id.meditation_welcome_begin_button).after(500)
        host.pick(0, 0)
        assertTrue(host.current().toString(), host.current() is SubscriptionActivity)
    }
}
