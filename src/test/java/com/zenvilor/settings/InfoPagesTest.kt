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

/** Jobs 53 to 57: each info page filled from the stand-in as its presenter asks. */
@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun open(activity: Class<*>) = AppHost.launch(Intent(context, activity))

    /** Lets the pager's smooth scroll end (the host draws no frames that would drive it). */
    private fun settlePager(host: AppHost, pager: androidx.viewpager.widget.ViewPager) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        pager.computeScroll()
        pager.computeScroll()
        host.settle()
    }

    @Test
    fun faqListsTheFourSectionsAndOpensOneOnATap() {
        TestBackend.signIn("ann@example.com")
        val host = open(FAQActivity::class.java)

        val screen = host.screenText()
        listOf("Your experience", "Games", "Accounts", "Billing").forEach { assertTrue(screen, screen.contains(it)) }
        assertFalse(screen.contains("A few minutes a day"))

        val list = host.view(R.id.faq_recyclerview) as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.faq_item_header).performClick()
        host.settle()
        assertTrue(host.screenText().contains("A few minutes a day"))
    }

    @Test
    fun disclaimerShowsTheShortAndTheFullText() {
        TestBackend.signIn("ann@example.com")
        val disclaimer = TestBackend.backend().data("home").path("disclaimer")
        val screen = open(DisclaimerActivity::class.java).screenText()
        val footer = android.text.Html.fromHtml(disclaimer.path("footer_text").asText(), 0).toString().trim()
        assertTrue(screen, screen.contains(footer.substring(0, 20)))
    }

    @Test
    fun helpResourcesShowThePartnersPageAndCountWhereItWasOpenedFrom() {
        TestBackend.signIn("pia@example.com")
        val host = AppHost.launch(HelpResourcesActivity.newIntent(context, TrackingSource.PROFILE))

        val web = shadowOf(host.view(R.id.resources_webview) as WebView)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("free, confidential counselling"))
        assertEquals(TestBackend.backend().url(), web.lastLoadDataWithBaseURL.baseUrl.trimEnd('/'))
        assertTrue(SettingsEndpoints.tracked(TestBackend.backend()).contains("resources:profile"))
    }

    @Test
    fun instructionsForUseShowThePartnersText() {
        TestBackend.signIn("pia@example.com")
        val host = open(InstructionsForUseActivity::class.java)
        assertTrue(host.screenText().contains("It is not a treatment and does not replace care."))
        assertFalse(host.current().isFinishing)
    }

    @Test
    fun howItWorksWalksThroughTheSlidesWithTheCashRewardsSlideAndClosesOnTheLast() {
        TestBackend.signIn("pia@example.com")
        val host = open(HowItWorksActivity::class.java)
        assertTrue(host.screenText().contains("How Zenvilor works"))
        val pager = host.view(R.id.howitworks_viewpager) as androidx.viewpager.widget.ViewPager
        assertEquals(4, pager.adapter!!.count)


        repeat(3) { host.click(R.id.howitworks_action_button); settlePager(host, pager) }
        assertEquals(3, pager.currentItem)
        assertTrue(host.screenText(), host.screenText().contains("Cash rewards"))
        assertTrue(host.screenText().contains("Earn $5"))
        host.click(R.id.howitworks_action_button)
        assertTrue(host.activities().isEmpty() || host.current() !is HowItWorksActivity)
    }
}
