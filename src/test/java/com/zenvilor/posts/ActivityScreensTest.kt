/*
 * Robolectric tests that launch the app signed in through a view link and follow it to
 * PosterLauncherActivity and the activity's screen, checking both the screen text and what the
 * test backend recorded. Every test goes through start, which clears HYDataHolder, starts the
 * providers, signs in, sets the two settings, registers the lifecycle recorder and launches the
 * link. The until and shown helpers wait on the host and fail with the full screen text, and all
 * walks the view tree to find item views. Backend checks read back through a fresh
 * ActivityModelImpl, so they run as whichever account signed in last. tearDown unregisters the
 * recorder and clears the holder again, so nothing carries into the next test.
 */
package com.zenvilor.posts

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvilor.common.model.ActivityModelImpl
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.main.view.MainActivity
import com.zenvilor.controls.HYDataHolder
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.home.view.ActivityItemViewImpl
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.stub.backend.ActivityEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import com.zenvilor.tracks.trackModel
import com.zenvilor.user.model.UserApiService
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The activity screens from the program's start: signed in, the app opens its main
 * screen and goes on through its own navigation (home's track panel, the Play section, a link to
 * an activity or a post) to PosterLauncherActivity and the activity's screen, against the stand-in.
 * A phone's screen and its text's real sizes, as the start command has them: on Robolectric's default (470dp high,
 * text measured roughly) the poll's answers, its results' Done and the quiz's Start lie below its edge.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class ActivityScreensTest {

    /**
     * A getter, so the entry point is looked up from the current application each time it is read
     * rather than once when the test instance is built.
     */
    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    /** A later launch of the program, signed in (the intro seen, the rate-us prompt answered), by the launcher or a link. */
    private fun start(email: String, link: String): AppHost {
        // Cleared before the providers start, so values left by an earlier launch in the same
        // test, or by an earlier test, can't shape this launch.
        HYDataHolder.get_Instance().removeAll()
        AppHost.startProviders()
        TestBackend.signIn(email)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val context = RuntimeEnvironment.getApplication()
        // Registered before the launch so the first activity the link creates is recorded as well.
        context.registerActivityLifecycleCallbacks(record)
        // A VIEW intent limited to this app's package, so only the app's own intent filters decide
        // which screen the link opens.
        return AppHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName))
    }

    /**
     * The host's own until is given the same predicate, and the condition is checked again once it
     * returns; if it still fails, the AssertionError names what was awaited and prints the whole
     * screen text, which makes a failing wait readable. It returns the host so steps can be
     * chained.
     */
    private fun AppHost.until(what: String, done: (AppHost) -> Boolean): AppHost {
        until { done(it) }
        if (!done(this)) throw AssertionError("no $what on\n" + screenText())
        return this
    }

    /**
     * Screen text renders views as the tests match them, for example an id as
     * "#poster_compass_text_input" and a content description as "desc: ...", so a plain substring
     * check covers both labels and those entries.
     */
    private fun AppHost.shown(text: String) = until(text) { it.screenText().contains(text) }

    /**
     * Depth first in layout order: a matching view is added before its own descendants, and a
     * matching ViewGroup is still searched further. A decor view holding two ActivityItemViewImpl
     * rows returns both, the upper one first.
     */
    private fun <T : View> ViewGroup.all(type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) found += type.cast(child)
            if (child is ViewGroup) found += child.all(type)
        }
        return found
    }

    /**
     * Builds a new model on the app's current Retrofit instance on each call, so in the poll test
     * the count before the vote is read as the voter and the count after it is read as the second
     * account.
     */
    private fun activities(): ActivityModelImpl = ActivityModelImpl(app.retrofit().create(ZenvilorService::class.java))

    /** The screens the app opened, in order (by class name), while a test runs. */
    private val opened = mutableListOf<String>()
    /**
     * Only creation is recorded, by simple class name, so assertions compare against names such as
     * "PosterLauncherActivity"; the other callbacks do nothing.
     */
    private val record = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity.javaClass.simpleName }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Clicks the direct child at that index of the container in the current screen, then settles
     * the host so the click's effects are on screen before the next step.
     */
    private fun AppHost.tapChild(container: Int, index: Int): AppHost {
        current().findViewById<ViewGroup>(container).getChildAt(index).performClick()
        return settle()
    }

    /**
     * Unregistering matters because start registers the recorder on the shared application;
     * without it, a later test's launches would still be recorded here.
     */
    @After
    fun tearDown() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(record)
        HYDataHolder.get_Instance().removeAll()
    }

    /**
     * True only while the top screen is PosterLauncherActivity; the tests pair it with a text
     * check because the screen's content appears after the activity itself.
     */
    private fun AppHost.onPoster() = current() is PosterLauncherActivity

    @Test
    fun anActivityOfTheTrackPanelOpensItsScreenAndAnUnavailableOneCloses() {
        // Signed in first so the challenge below is started for this account before the app
        // launches.
        TestBackend.signIn("pia@example.com")
        // Starts the challenge returned by getNextChallenge(105, 1), waiting on both calls, so the
        // home screen opens with that challenge already started.
        trackModel().startChallenge(trackModel().getNextChallenge(105, 1).blockingFirst().id).blockingFirst()
        val host = start("pia@example.com", "zenvilor://home")
        // Waits until the decor view holds at least one ActivityItemViewImpl; the next line clicks
        // the first one found in tree order.
        host.until("today's activities") { h -> (h.current().window.decorView as ViewGroup).all(ActivityItemViewImpl::class.java).isNotEmpty() }
        (host.current().window.decorView as ViewGroup).all(ActivityItemViewImpl::class.java).first().performClick()
        // The click opens a new screen, so the host settles before waiting for the reporter's "Do
        // this one" text.
        host.settle().until("the reporter") { it.onPoster() && it.screenText().contains("Do this one") }
        assertTrue(host.screenText(), host.screenText().contains("Picture your best self"))

        // An activity the stand-in reports unavailable: its screen opens and closes again.
        opened.clear()
        val closed = start("pia@example.com", "zenvilor://activity/7106")
        assertTrue(opened.toString(), opened.contains("PosterLauncherActivity"))
        assertTrue(closed.current() is MainActivity)
        // isFinishing also rules out a poster screen that has been told to finish but is not
        // destroyed yet.
        assertFalse(closed.activities().any { it is PosterLauncherActivity && !it.isFinishing })
    }

    @Test
    fun aPollAnswerShowsTheTalliedResults() {
        TestBackend.signIn("ada@example.com")
        // The answer's total is read before voting so the final check is relative: a total of 4
        // here must be 5 afterwards.
        val before = activities().getActivityStatusById(7102).blockingFirst().pollStatus()!!.getVoteTotal(71022)
        val host = start("ada@example.com", "zenvilor://activity/7102")
        host.until("the poll") { it.onPoster() && it.screenText().contains("Who did you last thank?") }
        // Tapping an answer moves straight to the results, which read "Why it matters" and carry
        // the chosen answer in a content description.
        host.tap("Family").shown("Why it matters")
        assertTrue(host.screenText(), host.screenText().contains("desc: Family "))
        host.click(R.id.poster_poll_results_button).shown("Great job!")

        // Another member sees the vote in the poll's totals.
        TestBackend.signIn("gus@example.com")
        assertEquals(before + 1, activities().getActivityStatusById(7102).blockingFirst().pollStatus()!!.getVoteTotal(71022))
    }

    @Test
    fun aQuizShowsWhetherTheAnswerWasRight() {
        val host = start("ann@example.com", "zenvilor://activity/7104")
        host.until("the quiz") { it.onPoster() && it.screenText().contains("Start the quiz") }
        // Start, then the wrong answer by its text; the results screen names the right one.
        host.click(R.id.poster_quiz_welcome_start_button).tap("only their").shown("The right answer:")
        assertTrue(host.screenText(), host.screenText().contains("desc: Incorrect"))
        assertTrue(host.screenText(), host.screenText().contains("#poster_quiz_results_correct_answer \"your own\""))
        host.click(R.id.poster_quiz_results_button).shown("Great job!")
    }

    @Test
    fun aMultiQuestionQuizMarksEachAnswerInItsProgress() {
        val host = start("ann@example.com", "zenvilor://activity/7103")
        host.until("the quiz") { it.onPoster() && it.screenText().contains("Start the quiz") }
        // Here the quiz starts by tapping its text rather than clicking its button's id.
        host.tap("Start the quiz").tap("specific").shown("desc: Question 1 answered correctly")
        // The results button moves on to the next question, whose result is then marked in the
        // progress.
        host.click(R.id.poster_quiz_results_button).tap("less likely").shown("desc: Question 2 answered incorrectly")
        host.click(R.id.poster_quiz_results_button).shown("Keep at it!")
        // After the last results the backend has the activity marked completed.
        assertTrue(activities().getActivityStatusById(7103).blockingFirst().completed())
    }

    @Test
    fun theCompassChatStepsThroughTheDialogAndSendsTheAnswers() {
        val host = start("ann@example.com", "zenvilor://activity/7105")
        // The stand-in's dialog of the activity's tip: its intro goes on by itself to the first question.
        host.until("the chat") { it.onPoster() && it.screenText().contains("Who are you thankful for today?") }
        assertTrue(host.screenText(), host.screenText().contains("Let's think of someone who helped you lately."))
        // Nothing written: nothing to send.
        host.type(R.id.poster_compass_text_input, "  ")
        assertFalse(host.view(R.id.poster_conversation_send_button).isEnabled)
        // The answer goes back to the stand-in, which answers with the next step.
        host.type(R.id.poster_compass_text_input, "My neighbour Sam").click(R.id.poster_conversation_send_button)
        host.shown("How does thinking of them make you feel?")
        assertTrue(host.screenText(), host.screenText().contains("#compass_outcoming_message \"My neighbour Sam\""))
        // The last step completes the activity with the kept answer for its post, and the chat closes.
        host.shown("Button \"Warm\"").tap("Warm").shown("Button \"Continue\"").tap("Continue")
            .until("the screen closed") { h -> h.activities().none { it is PosterLauncherActivity && !it.isFinishing } }
        val status = activities().getActivityStatusById(7105).blockingFirst()
        assertTrue(status.completed())
        // single fails unless exactly one entry was saved, so this also checks that one answer
        // gives one entry.
        assertEquals("My neighbour Sam", status.savedPostData()!!.single().text)
    }

    @Test
    fun aReporterWhoseAvailabilityCheckFailsSaysSo() {
        // The availability check's route answers 503, so the screen shows its generic error
        // instead of the reporter.
        TestBackend.backend().route("GET", "/api/activities/reporter_revive_closed/check-available-by-lgf/") { it.error(503, "Service unavailable.") }
        start("pia@example.com", "zenvilor://activity/7106").shown("Something went wrong. Please try again later.")
    }

    @Test
    fun aReporterPostIsRefusedEmptyAndPostedWritten() {
        val host = start("ada@example.com", "zenvilor://activity/7111")
        host.until("the reporter") { it.onPoster() && it.screenText().contains("Thank today") }
        // Moving on with the text field empty is refused, and the screen shows the required-field
        // error.
        host.click(R.id.reporter_tip_text_button).click(R.id.reporter_image_next_button)
        // Nothing written: the screen stays, asking for it.
        assertTrue(host.screenText(), host.screenText().contains("This field is required"))
        // The text is typed into the field reached through both ids.
        host.type(intArrayOf(R.id.reporter_image_text_1, R.id.foldable_edit_text), "I thanked the bus driver.")
            .click(R.id.reporter_image_next_button).shown("Share with my followers")
        // How it went must be chosen too.
        host.click(R.id.reporter_community_button)
        // Sharing without a mood is refused with this error shown under its id.
        assertTrue(host.screenText(), host.screenText().contains("#poster_smiles_error \"Choose how it went\""))
        // Once a mood is chosen, sharing posts the entry, and the wait ends when the backend marks
        // the activity completed.
        host.tap("Great").click(R.id.reporter_community_button)
            .until("the post on the stand-in") { activities().getActivityStatusById(7111).blockingFirst().completed() }
        // The guided meditation's link opens the reporter too, on its tips and picture; its post is kept as the others are.
        start("gus@example.com", "zenvilor://activity/9611").until("its reporter") { it.onPoster() && it.screenText().contains("Breathing space") }
            .click(R.id.reporter_tip_text_button).type(intArrayOf(R.id.reporter_image_text_1, R.id.foldable_edit_text), "I breathed slowly.")
            .click(R.id.reporter_image_next_button).shown("Share with my followers").tap("Great").click(R.id.reporter_community_button)
            .until("the post among gus's") { _ -> app.retrofit().create(UserApiService::class.java).getPosts(TestBackend.backend().accounts()
                .find("gus@example.com").id(), 1, 20, null).blockingFirst().any { it.getShortText1() + it.getLongText() == "I breathed slowly." } }
    }

    @Test
    fun aPictureOfTheGalleryShowsOnTheReporterAndInThePost() {
        val host = start("ann@example.com", "zenvilor://activity/7111")
        host.until("the reporter") { it.onPoster() && it.screenText().contains("Thank today") }
        // True once the ImageView has a drawable, meaning the picture has loaded and been set.
        val drawn = { h: AppHost, id: Int -> (h.view(id) as android.widget.ImageView).drawable != null }
        host.click(R.id.reporter_tip_text_button).click(R.id.upload_photo_poster_button).tap("Choose from the gallery")
            .until("the gallery's pictures") { drawn(it, R.id.gallery_item_image) }
        // Picking a picture returns to the poster screen, where the chosen image must be drawn.
        host.tap("Friends sharing a meal").until("the chosen picture") { it.onPoster() && drawn(it, R.id.upload_photo_poster_image) }
        host.type(intArrayOf(R.id.reporter_image_text_1, R.id.foldable_edit_text), "We shared a meal.")
            .click(R.id.reporter_image_next_button).shown("Share with my followers").tap("Great").click(R.id.reporter_community_button)
            .until("the post on the stand-in") { activities().getActivityStatusById(7111).blockingFirst().completed() }
        // The completed status supplies the id for the post link opened next.
        val post = activities().getActivityStatusById(7111).blockingFirst()
        // The post opened by its link must show both the text and the picture uploaded with it.
        start("ann@example.com", "zenvilor://post/" + post.id()).shown("We shared a meal.")
            .until("the post's picture") { drawn(it, R.id.poster_completed_image) }
    }

    @Test
    fun thePlaySectionOpensAnActivity() {
        val host = start("ann@example.com", "zenvilor://zenvilor_it_now")
        // The section's screen is ready once the free_play_thank view appears in the screen text.
        host.until("the play section") { it.screenText().contains("#free_play_thank") }
        assertTrue(host.screenText(), host.screenText().contains("#free_play_slide_title \"Uplift\""))
        host.click(R.id.free_play_thank).until("the reporter") { it.onPoster() && it.screenText().contains("Thank today") }
    }

    @Test
    fun aPostWithCommentsIsLikedCommentedAndReported() {
        TestBackend.signIn("ada@example.com")
        // The post is set up on the backend before the app opens: marked doing and completed with
        // a long text, and given one comment, by the first account.
        val reporter = activities().getActivityStatusById(7113).blockingFirst()
        activities().postActivityStatusById(reporter.toBuilder().longText("I asked a friend how she was.").doing(true).completed(true).build()).blockingFirst()
        app.retrofit().create(ZenvilorService::class.java).postActivityComment(reporter.id(), mapOf("text" to "She was glad I asked.")).blockingFirst()
        // The post is then opened as another account, who likes and comments on it.
        val host = start("gus@example.com", "zenvilor://post/" + reporter.id())
        host.shown("She was glad I asked.").click(R.id.poster_completed_view_like_button)
        assertTrue(host.screenText(), host.screenText().contains("#poster_completed_view_like_button \"Liked\""))
        // One like shows as "1" in the likes counter, matching the single like on the backend.
        assertEquals("1", host.view(R.id.poster_completed_likes).findViewById<TextView>(R.id.poster_item_count_text).text.toString())
        assertEquals(1, activities().getActivityStatusById(reporter.id()).blockingFirst().likes()!!.size)
        // An empty comment can't be sent; a written one shows under the post.
        host.click(R.id.poster_completed_comment_button).type(R.id.add_comment_text, " ")
        assertFalse(host.view(R.id.add_comment_send).isEnabled)
        host.type(R.id.add_comment_text, "Well done!").click(R.id.add_comment_send).shown("Well done!")
        // "2" is the seeded comment plus the one just written.
        assertEquals("2", host.view(R.id.poster_completed_comments).findViewById<TextView>(R.id.poster_item_count_text).text.toString())
        assertEquals(2, activities().getActivityStatusById(reporter.id()).blockingFirst().comments()!!.size)
        // The report count is taken before the action, so one tap must add exactly one report.
        val reports = ActivityEndpoints.reports(TestBackend.backend())
        host.click(R.id.poster_completed_action)
        assertEquals(reports + 1, ActivityEndpoints.reports(TestBackend.backend()))
    }
}
