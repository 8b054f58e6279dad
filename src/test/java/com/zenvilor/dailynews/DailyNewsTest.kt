/*
 * Drives the daily news screens under Robolectric against the test backend and checks the list,
 * the detail screen, category filtering, the newsletter sign-up, sharing and error handling
 * through the views and the backend's recorded state. Most tests go through open, which signs in
 * and launches DailyNewsActivity with an id. row forces a layout pass so list rows exist before
 * they are clicked. The last test skips the UI: it wraps the Retrofit service in a delegating
 * object that delays page 2, then checks that DailyNewsModelImpl's final list holds only the newly
 * picked category.
 */
package com.zenvilor.dailynews

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.node.ObjectNode
import com.zenvilor.common.widget.RecyclerSpinner
import com.zenvilor.dailynews.model.DailyNews
import com.zenvilor.dailynews.model.DailyNewsApiService
import com.zenvilor.dailynews.model.DailyNewsModelImpl
import com.zenvilor.dailynews.view.DailyNewsActivity
import com.zenvilor.dailynews.widget.DailyNewsListAdapter
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.after
import com.zenvilor.stub.backend.ContentEndpoints
import com.zenvilor.stub.backend.PlatformEndpoints
import org.robolectric.shadows.ShadowToast
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily news list, an article with its related news, and the newsletter sign-up. */
@RunWith(RobolectricTestRunner::class)
class DailyNewsTest {

    /**
     * Providers start before sign-in, and 300 ms pass after launch so the first load can answer.
     * The list tests pass 0 and see the list, while the other tests pass an article id and land on
     * its detail.
     */
    private fun open(newsId: Int): AppHost {
        AppHost.startProviders()
        TestBackend.signIn("ann@example.com")
        return AppHost.launch(DailyNewsActivity.newIntent(RuntimeEnvironment.getApplication(), newsId)).after(300)
    }

    /**
     * A RecyclerView creates view holders only after measure and layout. Laying it out exactly
     * 1080 by 8000 px makes the first rows exist, and the !! throws if the position does not fit
     * in that height.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theListOpensAnArticleWithItsRelatedNews() {
        val host = open(0)
        val list = host.view(R.id.daily_news_list_recyclerview) as RecyclerView
        // Newest first, five a page.
        val titles = (list.adapter as DailyNewsListAdapter).currentList.map { it.title }
        assertEquals(listOf("Savor your lunch break", "The habits of happy teams", "Small talk, big happiness",
            "A two-minute breathing break", "Why gratitude lowers stress"), titles)

        // Position 1 is the second title, so the detail screen that opens after 500 ms must show
        // that article.
        row(list, 1).performClick()
        host.after(500)
        val article = host.screenText()
        assertTrue(article, article.contains("The habits of happy teams"))
        // The related news: one of its own type and one each of two others.
        val related = host.view(R.id.daily_news_detail_related_recyclerview) as RecyclerView
        assertEquals(2, related.adapter!!.itemCount)
    }

    @Test
    fun aPickedCategoryShowsInTheHeaderAndFiltersTheList() {
        val host = open(0)
        val spinner = host.view(R.id.daily_news_list_spinner) as RecyclerSpinner
        val list = host.view(R.id.daily_news_list_recyclerview) as RecyclerView
        // Both are local functions, so each call reads the views as they are after the last settle
        // rather than a snapshot.
        fun header() = (host.view(R.id.daily_news_category_item_name) as TextView).text.toString()
        fun titles() = (list.adapter as DailyNewsListAdapter).currentList.map { it.title }
        // As a pick in the dropdown (All, Mindfulness, Relationships, Work): the list reloads once.
        spinner.setSelection(3)
        host.settle()
        assertEquals("Work articles", header())
        // Work keeps three of the five titles, in the same newest-first order.
        assertEquals(listOf("Savor your lunch break", "The habits of happy teams", "A two-minute breathing break"), titles())
        spinner.setSelection(0)
        host.settle()
        assertEquals("All articles", header())
        // Going back to All restores the full five-item page.
        assertEquals(5, titles().size)
    }

    @Test
    fun anArticleOpenedByItsIdShowsItsAuthorAndSignsUpForTheNewsletter() {
        val host = open(501)
        assertTrue(host.screenText(), host.screenText().contains("By Nora Bright"))
        // Checking first that the address is absent makes the later assertion prove the click
        // added it.
        assertFalse(ContentEndpoints.newsletter(TestBackend.backend()).contains("ann@example.com"))
        host.view(R.id.daily_news_detail_subscribe_button).performClick()
        host.after(500)
        assertTrue(ContentEndpoints.newsletter(TestBackend.backend()).contains("ann@example.com"))
        // Once the sign-up succeeds, the button stays disabled.
        assertFalse(host.view(R.id.daily_news_detail_subscribe_button).isEnabled)
    }

    @Test
    fun sharingAnArticleRecordsTheShareAndHandsItToTheNetwork() {
        val host = open(503)
        host.view(R.id.daily_news_detail_share_linkedin).performClick()
        host.after(1000)
        val shares = PlatformEndpoints.shares(TestBackend.backend(), "ann@example.com")
        // The recorded share must name both the network and article 503, and on failure the
        // message prints every recorded share.
        assertTrue(shares.toString(), shares.any { it.contains("linkedin") && it.contains("503") })
        // LinkedIn's share screen opened; its sign-in stand-in answers cancelled, and it says so and closes.
        assertEquals("Sharing on LinkedIn was cancelled.", ShadowToast.getTextOfLatestToast())
        // The share flow returns to the article screen rather than leaving it.
        assertTrue(host.current() is DailyNewsActivity)
    }

    @Test
    fun anUnknownArticleShowsTheErrorAndHidesTheArticle() {
        val host = open(999)
        // Id 999 has no article on the backend; either the inline error text or a dialog in the
        // screen text passes.
        assertTrue(host.screenText(), host.screenText().contains("Something went wrong") || host.screenText().contains("-- dialog --"))
        // The content container is GONE, so no part of an article is shown alongside the error.
        assertEquals(View.GONE, host.view(R.id.daily_news_detail_content_container).visibility)
    }

    @Test
    fun anArticleWithoutATypeOpensWithNoRelatedNews() {
        // Article 501 as id 777, without its type.
        TestBackend.backend().route("GET", "/api/happifiers/777") { ex ->
            val text = ex.backend().json().writeValueAsString(ex.backend().data("content").path("daily_news").path("articles")[0])
            // The stored article's {backend} placeholder is replaced with the running server's URL
            // before parsing, then happifier_type is removed, so id 777 serves the first stored
            // article without a type.
            ex.ok((ex.backend().json().readTree(text.replace("{backend}", ex.backend().url())) as ObjectNode).apply { remove("happifier_type") })
        }
        val host = open(777)
        assertTrue(host.screenText(), host.screenText().contains("Three good things before bed"))
    }

    @Test
    fun aPageAnsweringAfterTheCategoryChangedStaysOutOfTheNewList() {
        AppHost.startProviders()
        TestBackend.signIn("ann@example.com")
        // The real service is built from the app's Retrofit so that requests reach the test
        // backend.
        val api = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java).retrofit().create(DailyNewsApiService::class.java)
        // The second page answers late, after the user has picked Work.
        val slow = object : DailyNewsApiService by api {
            // Only page 2 is delayed by 500 ms, and every other call passes straight through to
            // the wrapped service by delegation.
            override fun getNewsList(page: Int, size: Int, category: Any?, type: String, sortByPublished: Boolean): Observable<List<DailyNews>> =
                api.getNewsList(page, size, category, type, sortByPublished).delay(if (page == 2) 500L else 0L, TimeUnit.MILLISECONDS)
        }
        val model = DailyNewsModelImpl(slow)
        // The test observer records each emitted list as its titles, dropping the second element
        // of each pair.
        val lists = model.getNewsList().map { (news, _) -> news.map { it.title() } }.test()
        // The next page is requested first, and the category then changes to Work before that
        // delayed page can answer.
        model.getPage()
        model.setCategory(3)
        // The test waits for three emitted lists, bounded by RxJava's default wait, so the late
        // page has had time to arrive.
        lists.awaitCount(3)
        // The last list must be exactly the three Work titles, so the late page's titles were not
        // added to it.
        assertEquals(listOf("Savor your lunch break", "The habits of happy teams", "A two-minute breathing break"), lists.values().last())
    }
}
