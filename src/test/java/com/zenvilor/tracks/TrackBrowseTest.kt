package com.zenvilor.tracks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import com.zenvilor.tracks.view.TracksActivity
import com.zenvilor.tracks.widget.TrackExploreItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Through TracksActivity: explore, a topic's tracks, search, free and premium tabs for guests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class TrackBrowseTest {

    @Before
    fun setUp() {
        AppHost.startProviders()
    }

    private fun explore(email: String): AppHost {
        // Signs in before the launch, so the activity starts with a session.
        TestBackend.signIn(email)
        return AppHost.launch(TracksActivity.newIntent(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aGuestBrowsesATopicAndSearchesWithFreeAndPremiumTabs() {
        val host = explore("gus@example.com")
        assertTrue(host.screenText().contains("Featured tracks"))
        // The expected strings pair a view id with its quoted text, which pins "Premium" to the
        // explore item's label rather than to any text on the screen.
        assertTrue(host.screenText().contains("#tracks_explore_item_premium_label \"Premium\""))

        host.clickText("Work & career")
        val topic = host.screenText()
        // The screen text is the assertion's message, so a failure shows what was on the screen.
        assertTrue(topic, topic.contains("\"Stress at work\"") && topic.contains("\"Focus\""))
        assertTrue(topic.contains("#tracks_subcategory_tabs"))

        // Each step hands back the host, so the chain goes back to explore, opens search and
        // queries in one line.
        host.back().click(R.id.action_search).search("sam lee")
        // Three tracks match on the first tab; the free tab below leaves one.
        assertEquals("3", host.counter())
        assertTrue(host.screenText().contains("#tracks_author_item_name \"Sam Lee\""))
        val tabs = host.view(R.id.tracks_search_tabs) as TabLayout
        // Tab index 1 is the free tab: once it is selected, the premium track is gone and the
        // counter drops to 1.
        tabs.getTabAt(1)!!.select()
        host.settle()
        val free = host.screenText()
        assertTrue(free, free.contains("\"Focus at work\"") && !free.contains("\"Build a calmer mind\""))
        assertEquals("1", host.counter())

        host.clickText("Focus at work")
        assertTrue(host.screenText().contains("#tracks_detail_name \"Focus at work\""))
    }

    @Test
    fun anEmptyQueryIsNotSentAndAQueryWithoutMatchesSaysSo() {
        // Made a member before explore signs in, so the sign-in already sees the premium status.
        TestBackend.member("mia@example.com")
        val host = explore("mia@example.com").click(R.id.action_search)
        // The fragment in the container after search opens, so its root view is the page whose
        // visibility the empty query is checked against.
        val page = (host.current() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.tracks_fragment_container)!!.requireView()
        host.search("")
        assertEquals(View.INVISIBLE, page.visibility)

        host.search("xylophone")
        assertEquals(View.VISIBLE, host.view(R.id.tracks_search_empty_message).visibility)
        // A member gets no free and premium tabs.
        assertFalse(host.screenText().contains("#tracks_search_tabs"))
    }

    @Test
    fun aRowTappedWhileItsListIsChangingOpensNothing() {
        val host = explore("gus@example.com")
        // Walks the view tree depth first and collects every TrackExploreItemView without
        // searching inside one.
        fun rows(view: View): List<View> = if (view is TrackExploreItemView) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList()
        // The first row in tree order; the cast below requires it to be a direct child of the
        // list.
        val row = rows(host.current().window.decorView).first()
        (row.parent as RecyclerView).adapter!!.notifyDataSetChanged()
        // After notifyDataSetChanged and before the next layout, RecyclerView gives the row no
        // adapter position, so the click must open nothing.
        row.performClick()
        assertTrue(host.settle().screenText().contains("Featured tracks"))
    }
}

/**
 * The search counter's text, compared as a string by the search tests.
 */
private fun AppHost.counter() = (view(R.id.tracks_search_tracks_counter) as TextView).text.toString()
