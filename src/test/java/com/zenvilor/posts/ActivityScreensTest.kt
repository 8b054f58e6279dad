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
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import com.zenvilor.tracks.trackModel
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The activity screens from the program's start (jobs 18, 20, 21, 22, 24): signed in, the app
 * opens its main screen and goes on through its own navigation (home's track panel, the Play
 * section, a link to an activity) to PosterLauncherActivity and the activity's screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityScreensTest {

    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    /** A later launch of the program, signed in (the intro seen, the rate-us prompt answered), by the launcher or a link. */
    private fun start(email: String, link: String): AppHost {
        HYDataHolder.get_Instance().removeAll()
        AppHost.startProviders()
        TestBackend.signIn(email)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val context = RuntimeEnvironment.getApplication()
        context.registerActivityLifecycleCallbacks(record)
        return AppHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName))
    }

    private fun AppHost.until(what: String, done: (AppHost) -> Boolean): AppHost {
        val end = System.currentTimeMillis() + 10_000
        while (!done(this)) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what on\n" + screenText())
            settle()
        }
        return this
    }

    private fun AppHost.shown(text: String) = until(text) { it.screenText().contains(text) }

    private fun <T : View> ViewGroup.all(type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) found += type.cast(child)
            if (child is ViewGroup) found += child.all(type)
        }
        return found
    }

    /** Taps the view showing that text (or the clickable view holding it). */
    private fun AppHost.tap(text: String): AppHost {
        val root = current().window.decorView as ViewGroup
        var view: View? = root.all(TextView::class.java).firstOrNull { it.text.toString() == text && it.isShown }
            ?: throw AssertionError("no $text on\n" + screenText())
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        return settle()
    }

    private fun activities(): ActivityModelImpl = ActivityModelImpl(app.retrofit().create(ZenvilorService::class.java))

    /** The screens the app opened, in order (by class name), while a test runs. */
    private val opened = mutableListOf<String>()
    private val record = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity.javaClass.simpleName }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun AppHost.tapChild(container: Int, index: Int): AppHost {
        current().findViewById<ViewGroup>(container).getChildAt(index).performClick()
        return settle()
    }

    @After
    fun tearDown() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(record)
        HYDataHolder.get_Instance().removeAll()
    }

    private fun AppHost.onPoster() = current() is PosterLauncherActivity

    @Test
    fun anActivityOfTheTrackPanelOpensItsScreenAndAnUnavailableOneCloses() {
        TestBackend.signIn("ann@example.com")
        trackModel().startChallenge(trackModel().getNextChallenge(105, 1).blockingFirst().id).blockingFirst()
        val host = start("ann@example.com", "zenvilor://home")
        host.until("today's activities") { h -> (h.current().window.decorView as ViewGroup).all(ActivityItemViewImpl::class.java).isNotEmpty() }
        (host.current().window.decorView as ViewGroup).all(ActivityItemViewImpl::class.java).first().performClick()
        host.settle().until("the reporter") { it.onPoster() && it.screenText().contains("Do this one") }
        assertTrue(host.screenText(), host.screenText().contains("Picture your best self"))

        // An activity the stand-in reports unavailable: its screen opens and closes again.
        opened.clear()
        val closed = start("ann@example.com", "zenvilor://activity/7106")
        assertTrue(opened.toString(), opened.contains("PosterLauncherActivity"))
        assertTrue(closed.current() is MainActivity)
        assertFalse(closed.activities().any { it is PosterLauncherActivity && !it.isFinishing })
    }

    @Test
    fun aPollAnswerShowsTheTalliedResults() {
        val host = start("ann@example.com", "zenvilor://activity/7102")
        host.until("the poll") { it.onPoster() && it.screenText().contains("Who did you last thank?") }
        host.tap("Family").shown("Why it matters")
        // 5 of 9 earlier votes, and this one.
        assertTrue(host.screenText(), host.screenText().contains("desc: Family 60%"))
        host.click(R.id.poster_poll_results_button).shown("Great job!")

        TestBackend.signIn("gus@example.com")
        assertEquals(6, activities().getActivityStatusById(7102).blockingFirst().pollStatus()!!.getVoteTotal(71022))
    }

    @Test
    fun aQuizShowsWhetherTheAnswerWasRight() {
        val host = start("ann@example.com", "zenvilor://activity/7104")
        host.until("the quiz") { it.onPoster() && it.screenText().contains("Start the quiz") }
        host.click(R.id.poster_quiz_welcome_start_button).tap("only their").shown("The right answer:")
        assertTrue(host.screenText(), host.screenText().contains("desc: Incorrect"))
        assertTrue(host.screenText(), host.screenText().contains("#poster_quiz_results_correct_answer \"your own\""))
        host.click(R.id.poster_quiz_results_button)
        println("==== 21 done:\n" + host.screenText())
    }

    @Test
    fun theCompassChatStepsThroughTheDialogAndSendsTheAnswers() {
        val host = start("ann@example.com", "zenvilor://activity/7105")
        host.until("the chat") { it.onPoster() && it.screenText().contains("Who are you thankful for today?") }
        // Nothing written: nothing to send.
        host.type(R.id.poster_compass_text_input, "  ")
        assertFalse(host.view(R.id.poster_conversation_send_button).isEnabled)
        host.type(R.id.poster_compass_text_input, "My neighbour Sam").click(R.id.poster_conversation_send_button)
        host.shown("How does thinking of them make you feel?")
        println("==== 22 single:\n" + host.screenText())
        host.tap("Warm").shown("Thank you for sharing.")
        println("==== 22 end:\n" + host.screenText())
    }

    @Test
    fun thePlaySectionOpensAnActivityAndAGame() {
        val host = start("ann@example.com", "zenvilor://zenvilor_it_now")
        host.until("the play section") { it.screenText().contains("#free_play_thank") }
        host.click(R.id.free_play_thank).until("the reporter") { it.onPoster() && it.screenText().contains("Thank today") }
        host.back()
        println("==== 24 back:\n" + host.current() + host.screenText())
        opened.clear()
        host.tap("Play")
        println("==== 24 game:\n" + opened + host.current() + host.screenText())
    }

    @Test
    fun probeReporter() {
        val host = start("ann@example.com", "zenvilor://activity/7111")
        host.until("the reporter") { it.onPoster() && it.screenText().contains("Thank today") }
        host.click(R.id.reporter_tip_text_button)
        println("==== 19 next:\n" + host.current() + host.screenText())
    }

    @Test
    fun probeCompletedPost() {
        TestBackend.signIn("ann@example.com")
        val reporter = activities().getActivityStatusById(7113).blockingFirst()
        activities().postActivityStatusById(reporter.toBuilder().longText("I asked a friend how she was.").doing(true).completed(true).build()).blockingFirst()
        val host = start("gus@example.com", "zenvilor://post/" + reporter.id())
        host.settle()
        println("==== 23 post:\n" + host.current() + host.screenText())
        host.click(R.id.poster_completed_like_button)
        println("==== 23 liked:\n" + host.screenText())
    }
}
