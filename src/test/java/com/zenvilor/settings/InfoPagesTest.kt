/*
 * Tests the profile's info pages (FAQ, How it works, help resources, instructions for use and the
 * disclaimer), each filled from the test backend after TestBackend.signIn. Most tests launch one
 * page directly through open and read its screen text. profileMenu instead signs in, opens
 * MainActivity, clicks a drawer item found by its tag to reach ProfileActivity, and returns the
 * host with the toolbar menu, so items can be checked for visibility and fired. settlePager lets
 * the How it works pager finish scrolling between button presses.
 */
package com.zenvilor.settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.disclaimer.view.DisclaimerActivity
import com.zenvilor.faq.view.FAQActivity
import com.zenvilor.happifyinc.R
import com.zenvilor.howitworks.view.HowItWorksActivity
import com.zenvilor.instructions.view.InstructionsForUseActivity
import com.zenvilor.profile.model.TrackingSource
import com.zenvilor.profile.view.HelpResourcesActivity
import com.zenvilor.stub.backend.SettingsEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each info page filled from the stand-in as its presenter asks, and opened from the profile's menu. */
@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {

    /**
     * A getter, so each use reads the current application rather than one captured when the test
     * object was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * A plain explicit intent with no extras; pages that need extras are launched through their
     * own newIntent instead.
     */
    private fun open(activity: Class<*>) = AppHost.launch(Intent(context, activity))

    /** Lets the pager's smooth scroll end (the host draws no frames that would drive it). */
    private fun settlePager(host: AppHost, pager: androidx.viewpager.widget.ViewPager) {
        // Moving the main looper's clock on by one second runs the scroll's posted work and takes
        // the scroller past its duration.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // computeScroll is what a drawn frame would call; it lets the pager read the finished
        // scroller and complete the page change.
        pager.computeScroll()
        pager.computeScroll()
        // Settling the host afterwards lets any work posted by the page change run before the next
        // press.
        host.settle()
    }

    /** Signs in, opens the main screen, then the profile from the side menu; returns the profile's menu. */
    private fun profileMenu(email: String): Pair<AppHost, android.view.Menu> {
        // Providers and sign-in come first; the settings are then changed before MainActivity is
        // launched, so the launch starts from them.
        AppHost.startProviders()
        TestBackend.signIn(email)
        val settings = dagger.hilt.EntryPoints.get(context, com.zenvilor.di.entries.LegacyEntryPoint::class.java).settingsModel()
        settings.setFirstRun(false)
        settings.setSkipRate(true)
        val host = open(com.zenvilor.main.view.MainActivity::class.java)
        // The drawer items are direct children of this group; the one with tag 70 is found with
        // first, which throws NoSuchElementException if no child matches.
        val items = host.current().findViewById<android.view.ViewGroup>(R.id.navigation_drawer_items)
        (0 until items.childCount).map { items.getChildAt(it) }.first { it.tag == 70 }.performClick()
        host.settle()
        assertTrue(host.current() is com.zenvilor.profile.view.ProfileActivity)
        // The current activity is cast to ToolbarProvider to reach its toolbar menu; returning the
        // pair lets the caller use both the host and the menu.
        return host to (host.current() as com.zenvilor.common.ToolbarProvider).toolbar.menu
    }

    @Test
    fun theProfileMenuOpensEachInfoPageThePartnerOffers() {
        // For this account every item must be visible, and firing each by id must bring up the
        // matching activity before back returns to the profile.
        val (host, menu) = profileMenu("pia@example.com")
        listOf(R.id.profile_action_faq to FAQActivity::class.java,
            R.id.profile_action_howitworks to HowItWorksActivity::class.java,
            R.id.profile_action_resources to HelpResourcesActivity::class.java,
            R.id.profile_action_instructions to InstructionsForUseActivity::class.java,
            R.id.profile_action_disclaimer to DisclaimerActivity::class.java).forEach { (item, page) ->
            assertTrue(menu.findItem(item).isVisible)
            // performIdentifierAction fires the item as a tap would, without the menu being opened
            // on screen.
            menu.performIdentifierAction(item, 0)
            host.settle()
            assertEquals(page, host.current().javaClass)
            host.back()
        }
        // Without a partner's resources page or instructions, those items are hidden.
        val (_, annMenu) = profileMenu("ann@example.com")
        // This call signs in again and opens a new MainActivity for the other account; only
        // visibility is checked on its menu.
        assertFalse(annMenu.findItem(R.id.profile_action_resources).isVisible)
        assertFalse(annMenu.findItem(R.id.profile_action_instructions).isVisible)
        assertTrue(annMenu.findItem(R.id.profile_action_faq).isVisible)
    }

    @Test
    fun faqListsTheFourSectionsAndOpensOneOnATap() {
        TestBackend.signIn("ann@example.com")
        val host = open(FAQActivity::class.java)

        val screen = host.screenText()
        // The four section titles are on screen but an answer text is not, so the sections start
        // collapsed.
        listOf("Your experience", "Games", "Accounts", "Billing").forEach { assertTrue(screen, screen.contains(it)) }
        assertFalse(screen.contains("A few minutes a day"))

        val list = host.view(R.id.faq_recyclerview) as RecyclerView
        // The holder exists only if position 0 is laid out, otherwise !! throws; clicking its
        // header expands that section.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.faq_item_header).performClick()
        host.settle()
        assertTrue(host.screenText().contains("A few minutes a day"))
    }

    @Test
    fun disclaimerShowsTheShortAndTheFullText() {
        TestBackend.signIn("ann@example.com")
        val disclaimer = TestBackend.backend().data("home").path("disclaimer")
        val screen = open(DisclaimerActivity::class.java).screenText()
        // The expected text is the backend's footer HTML rendered to plain text and trimmed; only
        // its first 20 characters are compared, and substring throws if the footer is shorter.
        val footer = android.text.Html.fromHtml(disclaimer.path("footer_text").asText(), android.text.Html.FROM_HTML_MODE_LEGACY).toString().trim()
        assertTrue(screen, screen.contains(footer.substring(0, 20)))
    }

    @Test
    fun helpResourcesShowThePartnersPageAndCountWhereItWasOpenedFrom() {
        TestBackend.signIn("pia@example.com")
        // Opened with TrackingSource.PROFILE, which is expected to show up as the tracked event
        // "resources:profile".
        val host = AppHost.launch(HelpResourcesActivity.newIntent(context, TrackingSource.PROFILE))

        val web = shadowOf(host.view(R.id.resources_webview) as WebView)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("free, confidential counselling"))
        // The shadow keeps the last loadDataWithBaseURL call; trailing slashes are trimmed so the
        // base URL matches the backend url with or without a final slash.
        assertEquals(TestBackend.backend().url(), web.lastLoadDataWithBaseURL.baseUrl.trimEnd('/'))
        assertTrue(SettingsEndpoints.tracked(TestBackend.backend()).contains("resources:profile"))
    }

    @Test
    fun instructionsForUseShowThePartnersText() {
        TestBackend.signIn("pia@example.com")
        val host = open(InstructionsForUseActivity::class.java)
        assertTrue(host.screenText().contains("It is not a treatment and does not replace care."))
        // The page is still open after loading, not closed on its own.
        assertFalse(host.current().isFinishing)
    }

    @Test
    fun howItWorksWalksThroughTheSlidesWithTheCashRewardsSlideAndClosesOnTheLast() {
        TestBackend.signIn("pia@example.com")
        val host = open(HowItWorksActivity::class.java)
        assertTrue(host.screenText().contains("How Zenvilor works"))
        val pager = host.view(R.id.howitworks_viewpager) as androidx.viewpager.widget.ViewPager
        // Four slides; three presses on the action button take the pager from item 0 to item 3,
        // the last one.
        assertEquals(4, pager.adapter!!.count)


        repeat(3) { host.click(R.id.howitworks_action_button); settlePager(host, pager) }
        assertEquals(3, pager.currentItem)
        assertTrue(host.screenText(), host.screenText().contains("Cash rewards"))
        assertTrue(host.screenText().contains("Earn $5"))
        host.click(R.id.howitworks_action_button)
        // A fourth press on the last slide closes the page: either no activity remains or another
        // one is in front.
        assertTrue(host.activities().isEmpty() || host.current() !is HowItWorksActivity)
    }

    @Test
    fun theCashRewardsSlideHasItsHeaderWithoutTheRewardsDraw() {
        TestBackend.start()
        // rewards_enabled is set to false on the account before signIn, so the pages are built
        // from that account state.
        TestBackend.backend().accounts().find("pia@example.com")
            .update(com.fasterxml.jackson.databind.ObjectMapper().createObjectNode().put("rewards_enabled", false))
        TestBackend.signIn("pia@example.com")
        val host = open(HowItWorksActivity::class.java)
        val pager = host.view(R.id.howitworks_viewpager) as androidx.viewpager.widget.ViewPager
        assertEquals(4, pager.adapter!!.count)

        repeat(3) { host.click(R.id.howitworks_action_button); settlePager(host, pager) }
        assertEquals(3, pager.currentItem)
        // With rewards off there are still four slides, and the last one shows the header string
        // from resources.
        assertTrue(host.screenText(), host.screenText().contains(context.getString(R.string.howitworks_header4)))
    }
}
