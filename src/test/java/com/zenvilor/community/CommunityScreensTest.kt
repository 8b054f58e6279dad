/*
 * Drives MainActivity to community pages for three accounts and checks what appears after the
 * encouragement button is pressed. The first test checks the featured feed with a post's picture.
 * The second checks the toolbar items for an account without forums. The third opens a forum from
 * the forums page and posts a discussion there. Before each launch, the test sets the first-run
 * and skip-rate settings, then opens a page by number through displayView.
 */
package com.zenvilor.community

import android.content.Intent
import com.zenvilor.communityForums.view.ForumActivity
import com.zenvilor.di.entries.LegacyEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.Before
import com.zenvilor.happifyinc.R
import com.zenvilor.main.view.MainActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The community tab after its encouragement, and a discussion started in a forum. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {

    /**
     * Runs before each test, so the app's providers are started before MainActivity is launched.
     */
    @Before
    fun boot() {
        AppHost.startProviders()
    }

    @Test
    fun theCommunityTabShowsTheFeaturedPostsOnceTheEncouragementIsAccepted() {
        TestBackend.signIn("pia@example.com")
        val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        (host.current() as MainActivity).displayView(50)
        host.settle()
        assertTrue(host.screenText(), host.screenText().contains("Welcome to the community"))

        host.click(R.id.community_encouragement_button)
        // Advances the main looper by 300 ms so the work posted by the click runs before the
        // visibility and text checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(android.view.View.GONE, host.view(R.id.community_encouragement).visibility)
        assertTrue(host.screenText(), host.screenText().contains("leas"))
        assertTrue(host.screenText().contains("I took ten minutes in the sun"))
        // Its picture, named on the static host, is drawn: the app's Picasso (on its data client) is the global one.
        val picture = { h: AppHost -> (h.view(R.id.user_post_item_image) as android.widget.ImageView).drawable }
        // until polls the host until the post image has a drawable, since the image loads
        // asynchronously. The screen text serves as the failure message, and the drawable is read
        // again from the host that until returns.
        assertTrue(host.screenText(), host.until { picture(it) != null }.let(picture) != null)
    }

    @Test
    fun theForumsItemStaysHiddenOnceTheEncouragementIsAcceptedByAUserWithoutForums() {
        TestBackend.signIn("gus@example.com")
        val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        (host.current() as MainActivity).displayView(50)
        host.settle().click(R.id.community_encouragement_button)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The items are read from MainActivity's toolbar menu: posts must be visible and forums
        // hidden for this account.
        val menu = (host.current() as MainActivity).toolbar.menu
        assertTrue(menu.findItem(R.id.community_action_posts).isVisible)
        assertFalse(host.screenText(), menu.findItem(R.id.community_action_forums).isVisible)
    }

    @Test
    fun aForumIsOpenedFromTheCommunitysForumsPageAndADiscussionStartedThere() {
        TestBackend.signIn("ada@example.com")
        val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        (host.current() as MainActivity).displayView(52)
        host.settle().click(R.id.community_encouragement_button)
        // With page 52 opened and the encouragement accepted, the forums list is shown.
        assertTrue(host.screenText(), host.screenText().contains("Better sleep"))

        val forums = host.current().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.community_forums_recycler)
        // Position 1 is the second forum in the list. Clicking it starts ForumActivity, and settle
        // lets that activity come to the front.
        forums.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.settle()
        assertTrue(host.current() is ForumActivity)
        assertTrue(host.screenText(), host.screenText().contains("Does anyone else read before bed"))
        // The toolbar's title is the one shown: the collapsing header draws none over the forum's texts.
        assertNull((host.view(R.id.forum_collapsing_toolbar_layout) as com.google.android.material.appbar.CollapsingToolbarLayout).title)

        host.type(R.id.forum_start_discussion_edit, "Herbal tea helps me fall asleep")
        // action fires the edit text's IME action. That is what submits the discussion here, since
        // no button is pressed.
        host.action(R.id.forum_start_discussion_edit)
        assertTrue(host.screenText(), host.screenText().contains("Herbal tea helps me fall asleep"))
    }
}
