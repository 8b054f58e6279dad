/*
 * Opens SubscriptionActivity as the stats paywall, goes through its plans and lets PlayBilling
 * answer purchases, then compares the account's member_status on TestBackend with the Membership
 * the app's user model reports. openPlans signs in, checks the prepay heading and clicks past it,
 * so each test that uses it starts on the plan list. A receipt is also sent straight through the
 * app's Retrofit, bypassing the screen. The premium test sets member_status back to guest at its
 * end.
 */
package com.zenvilor.settings

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.stub.play.PlayBilling
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionOptionsFragment
import com.zenvilor.subscription.view.SubscriptionSource
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import com.zenvilor.user.model.Membership
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The paywall (prepay page on the first visit, then the plans) over Google Play's billing
 * stand-in. Play answers unpaid unless the test itself pays; only a paid purchase's receipt makes
 * the backend stand-in count the user as premium.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
    private fun status() = TestBackend.backend().accounts().find("gus@example.com").user().path("member_status").asText()

    private fun openPlans(): AppHost {
        TestBackend.signIn("gus@example.com")
        val host = AppHost.launch(SubscriptionActivity.newIntent(RuntimeEnvironment.getApplication(), "stats_splash", SubscriptionSource.STATS))
        // Passing the screen text as the message prints the whole screen if the heading is
        // missing.
        assertTrue(host.screenText(), host.screenText().contains("Get the most out of Zenvilor"))
        host.click(R.id.subscription_prepay_view_button)
        return host
    }

    @Test
    fun thePrepayPageComesOnlyOnTheFirstVisitAndThePlansComeFromPlay() {
        val host = openPlans()
        val screen = host.screenText()
        assertTrue(screen, screen.contains("Monthly (Zenvilor): $11.99"))
        assertTrue(screen.contains("Yearly (Zenvilor): $89.99"))
        assertTrue(screen.contains("Your full stats"))
        // Two adapter items, the monthly and yearly plans whose prices appear above.
        assertEquals(2, (host.view(R.id.subscription_recyclerview) as RecyclerView).adapter!!.itemCount)

        // Opened with no referrer and no source, and after the first visit, the paywall skips the
        // prepay page and goes straight to the plans.
        val again = AppHost.launch(SubscriptionActivity.newIntent(RuntimeEnvironment.getApplication(), null, null))
        assertFalse(again.screenText().contains("Get the most out of Zenvilor"))
        assertTrue(again.screenText().contains("Monthly (Zenvilor)"))
    }

    @Test
    fun anUnpaidPurchaseLeavesTheUserAGuest() {
        val host = openPlans()
        host.click(R.id.subscription_select_continue)
        // The purchase started by continue is not paid, and back leaves it unanswered.
        host.back()

        assertEquals("guest", status())
        assertTrue(host.current() is SubscriptionActivity)
        // pass(300) advances time by 300 ms, so a progress indicator shown while the purchase was
        // pending has time to be hidden.
        assertEquals(View.GONE, (host.pass(300).current() as SubscriptionActivity).progressIndicator.visibility)
        assertEquals(Membership.GUEST, app.userModel().getUser().blockingFirst().membership())
    }

    @Test
    fun aReceiptPlayDidNotIssueIsRefused() {
        TestBackend.signIn("gus@example.com")
        val api = app.retrofit().create(com.zenvilor.subscription.model.SubscriptionApiService::class.java)
        // The receipt is built by hand with a token that no Play purchase issued.
        val receipt = com.zenvilor.subscription.model.Receipt.builder().amount(89990000).productId("com.zenvilor.happifyinc.year")
            .packageName("com.zenvilor.happifyinc").token("made-up").referringScreen("").build()
        // test().await() blocks until the call ends; the backend answers with an HTTP 400 error,
        // and member_status stays guest.
        api.sendReceipt(receipt).test().await().assertError { it is retrofit2.HttpException && it.code() == 400 }
        assertEquals("guest", status())
    }

    @Test
    fun aPaidPurchaseSendsItsReceiptAndTheUserBecomesPremium() {
        val host = openPlans()
        // Position 1 is the second option in the list, the yearly plan.
        val yearly = (host.view(R.id.subscription_recyclerview) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        yearly.findViewById<View>(R.id.subscription_option_price).performClick()
        host.click(R.id.subscription_select_continue)
        val paywall = host.current()
        // The paywall is kept first, because answering the purchase as paid sends the receipt and
        // the activity then finishes with RESULT_OK.
        PlayBilling.answer(paywall, true)
        host.settle()

        assertEquals("premium", status())
        assertTrue(host.screenText(), host.screenText().contains("Welcome to Zenvilor Premium"))
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        assertEquals(Membership.PREMIUM, app.userModel().getUser().blockingFirst().membership())
        // Sets the account back to guest so later tests find it unpaid.
        TestBackend.backend().accounts().find("gus@example.com").update(
            TestBackend.backend().json().createObjectNode().put("member_status", "guest"))
    }
}
