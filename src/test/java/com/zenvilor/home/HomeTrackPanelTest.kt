/*
 * Checks the home track panel under Robolectric in two ways. The main-screen tests sign in, start
 * a track part through trackModel, open MainActivity and click activity items found by their text.
 * The presenter tests build HomeTrackPresenterImpl against the backend with PanelView as its view,
 * and poll with waitFor until a callback is recorded. A shared BehaviorRelay drives refreshes, and
 * the last test shows that a new value reloads the panel after a failure.
 */
package com.zenvilor.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.zenvilor.happifyinc.R
import com.zenvilor.main.view.MainActivity
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.testing.AppHost
import com.jakewharton.rxrelay3.BehaviorRelay
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.home.presenter.HomeSkillsPresenterImpl
import com.zenvilor.home.presenter.HomeTrackPresenterImpl
import com.zenvilor.home.view.HomeSkillsView
import com.zenvilor.home.view.HomeTrackView
import com.zenvilor.home.widget.ActivityItem
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.stub.backend.TrackEndpoints
import com.zenvilor.testing.TestBackend
import com.zenvilor.tracks.model.ChallengeStatus
import com.zenvilor.tracks.model.CurrentTrack
import com.zenvilor.tracks.model.TrackDetail
import com.zenvilor.tracks.trackModel
import com.zenvilor.user.model.ScoreIndex
import com.zenvilor.user.model.Skills
import com.zenvilor.user.model.User
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home track panel: on the main screen, today's activities of the current part open
 * their screens (a premium one the paywall, for a guest); its presenter against the stand-in:
 * swapping one, completing the part (its medal), starting the next part, and a failed load;
 * the skills widget's presenter after a failed load.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTrackPanelTest {

    /** What the panel is told, in order. */
    class PanelView : HomeTrackView {
        /**
         * Each list records one callback's arguments in the order of the calls; tests read the
         * newest with last().
         */
        val activities = mutableListOf<List<ActivityItem>>()
        val currentTracks = mutableListOf<CurrentTrack>()
        val completed = mutableListOf<ChallengeStatus>()
        val errors = mutableListOf<Throwable>()
        /**
         * Pairs the visual index that was swapped with the item that took its place.
         */
        val swapped = mutableListOf<Pair<Int, ActivityItem>>()
        override fun onUserChanged(user: User) {}
        override fun onCurrentTrackReceived(user: User?, currentTrack: CurrentTrack) { currentTracks += currentTrack }
        override fun onFeaturedTrackReceived(user: User?, trackDetail: TrackDetail, pending: Boolean, completed: Boolean) {}
        override fun onActivitiesReceived(activities: List<ActivityItem>) { this.activities += activities }
        override fun onChallengeCompleted(user: User?, status: ChallengeStatus) { completed += status }
        override fun onActivityAvailable(item: ActivityItem, isFeaturedTrack: Boolean) {}
        override fun onSwappedActivityItem(visualIndex: Int, activityItem: ActivityItem) { swapped += visualIndex to activityItem }
        override fun stopProgress() {}
        override fun onError(error: Throwable) { errors += error }
        override fun onProgress() {}
    }

    /**
     * A BehaviorRelay gives each new subscriber its latest value, so the presenter loads once when
     * it starts, and each later accept triggers another load.
     */
    private val refresh = BehaviorRelay.createDefault(0)
    private val shown = PanelView()

    private fun panel(): HomeTrackPresenterImpl {
        val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        // The view is attached before onCreate, so the callbacks of the first load reach the
        // recording view.
        return HomeTrackPresenterImpl(app.userModel(), trackModel(), refresh).apply {
            attachView(shown)
            onCreate(PresenterBundle())
        }
    }

    /**
     * Each round idles the main looper and then sleeps 10 ms, so work on background threads can
     * post back. After 10 s of wall-clock time it fails and names what it was waiting for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("no $what")
            Thread.sleep(10)
        }
    }

    /** Opens the main screen (home) as a signed-in user who has seen the first run and the rate-us prompt. */
    private fun openHome(): AppHost {
        AppHost.startProviders()
        val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }

    /** Clicks the home panel's item showing this text (the activity items have no ids). */
    private fun AppHost.tapItem(text: String): AppHost {
        // Depth-first, in child order; the first TextView whose text matches exactly wins.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(current().findViewById(R.id.home_track_activities_recyclerview)) ?: throw AssertionError("no $text")
        // The text view itself is usually not clickable, so the loop walks up to the first
        // clickable ancestor, the row that handles the tap.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        return settle()
    }

    @Test
    fun theMainScreensPanelOpensTodaysActivityAndAPremiumOneOpensThePaywallForAGuest() {
        TestBackend.member("ann@example.com")
        TestBackend.signIn("ann@example.com")
        // The next challenge of track 101, part 1, is started before home opens, so the panel has
        // a current part to show.
        trackModel().startChallenge(trackModel().getNextChallenge(101, 1).blockingFirst().id).blockingFirst()
        val host = openHome()
        val screen = host.screenText()
        listOf("Cope better with stress", "Savor a good moment").forEach { assertTrue(screen, screen.contains(it)) }
        assertTrue(screen, screen.contains("Think of a good moment from today. Savor a good moment, Button."))
        host.tapItem("Savor a good moment")
        assertTrue(host.current() is PosterLauncherActivity)

        // A member who started a premium track and is now a guest: its activities open the paywall.
        trackModel().startChallenge(trackModel().getNextChallenge(102, 1).blockingFirst().id).blockingFirst()
        val ann = TestBackend.backend().accounts().find("ann@example.com")
        ann.update(JsonNodeFactory.instance.objectNode().put("member_status", "guest"))
        // Signing in again reloads the account, now with the guest status.
        TestBackend.signIn("ann@example.com")
        val guest = openHome()
        guest.tapItem("Do a small kindness")
        assertTrue(guest.current() is SubscriptionActivity)
        // The paywall is told it was opened from the track panel.
        assertEquals("my-track", guest.current().intent.getStringExtra("extra_purchase_referrer"))
    }

    @Test
    fun aCurrentRowShowsItsNameOnTheNameLine() {
        TestBackend.member("ann@example.com")
        TestBackend.signIn("ann@example.com")
        trackModel().startChallenge(trackModel().getNextChallenge(101, 1).blockingFirst().id).blockingFirst()
        // Collects the text of every activity name line, in tree order.
        fun names(view: View): List<String> = when {
            view is TextView && view.id == R.id.home_track_activity_name -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { names(view.getChildAt(it)) }
            else -> emptyList()
        }
        val lines = names(openHome().current().findViewById(R.id.home_track_activities_recyclerview))
        assertTrue(lines.toString(), "Savor a good moment" in lines)
    }

    @Test
    fun todaysActivitiesThenTheCompletedPartAndTheNextOne() {
        TestBackend.signIn("ann@example.com")
        val started = trackModel().startChallenge(trackModel().getNextChallenge(105, 1).blockingFirst().id).blockingFirst()
        val panel = panel()

        waitFor("activities") { shown.activities.isNotEmpty() && shown.currentTracks.isNotEmpty() }
        val today = shown.activities.last()
        // Part 1 of track 105 has three activities today, all open, none done and none premium.
        assertEquals(3, today.size)
        assertTrue(today.all { it.available() && !it.completed() && !it.premium() })
        assertEquals(started.id, shown.currentTracks.last().challengeStatus!!.id)

        // Two of the three activities done: the silver medal of part 1, then part 2 is started.
        val progress = TestBackend.backend().state(TrackEndpoints.Progress::class.java) { TrackEndpoints.Progress() }
        // assertTrue checks that the backend accepted each completion.
        today.take(2).forEach { assertTrue(progress.completeActivity(101, it.id())) }
        panel.completeCurrentPart()
        waitFor("completed part") { shown.completed.isNotEmpty() }
        assertEquals(ChallengeStatus.Status.COMPLETED, shown.completed.last().status)
        // Two of three activities done earn silver but not gold.
        assertTrue(shown.completed.last().silverWorthy)
        assertFalse(shown.completed.last().goldWorthy)

        // The count is taken first, because the current track is already in the list; the wait
        // needs a newer entry whose part is 2.
        val before = shown.currentTracks.size
        panel.startNextPart()
        waitFor("next part") { shown.currentTracks.size > before && shown.currentTracks.last().challengeStatus!!.detail!!.part == 2 }
        assertEquals(105, shown.currentTracks.last().track!!.id)
        assertEquals(ChallengeStatus.Status.ACTIVE, shown.currentTracks.last().challengeStatus!!.status)
    }

    @Test
    fun aSwappedActivityIsReplacedInPlaceByTheNextOfItsList() {
        TestBackend.signIn("ann@example.com")
        trackModel().startChallenge(trackModel().getNextChallenge(101, 1).blockingFirst().id).blockingFirst()
        val panel = panel()
        waitFor("activities") { shown.activities.isNotEmpty() }
        val today = shown.activities.last()
        // Only the activity with others to swap for offers it.
        assertEquals(listOf(false, false, true), today.map { it.swappingAllowed() })
        val aspire = today[2]

        // Asks for the swap at visual index 2, naming the item by its id.
        panel.swapActivityItem(2, aspire.id())
        waitFor("swap") { shown.swapped.isNotEmpty() }
        assertEquals(2, shown.swapped[0].first)
        // The new item keeps the id of the one it replaced, while its activity id changes to the
        // next in the list.
        assertEquals(aspire.id(), shown.swapped[0].second.id())
        assertEquals("a-savor", shown.swapped[0].second.activityId())

        // The next swap goes on down the list; a finished part swaps nothing.
        panel.swapActivityItem(2, aspire.id())
        waitFor("second swap") { shown.swapped.size == 2 }
        assertEquals("a-thank", shown.swapped[1].second.activityId())
        // Once the part is completed, the same swap request is reported through onError.
        panel.completeCurrentPart()
        waitFor("completed part") { shown.completed.isNotEmpty() }
        panel.swapActivityItem(2, aspire.id())
        waitFor("refused swap") { shown.errors.isNotEmpty() }
    }

    @Test
    fun aFailedScoresLoadReachesTheSkillsAndTheNextUserLoadsThem() {
        // Signing in and then out leaves no user, so the presenter's first load fails.
        TestBackend.signIn("ann@example.com")
        TestBackend.signOut()
        val errors = mutableListOf<Throwable>()
        val loaded = mutableListOf<User>()
        val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        HomeSkillsPresenterImpl(app.userModel()).apply {
            attachView(object : HomeSkillsView {
                override fun onError(error: Throwable) { errors += error }
                override fun onProgress() {}
                override fun onUserSkillsLoaded(user: User, skills: Skills?, scoreIndex: ScoreIndex?) { loaded += user }
            })
            onCreate(PresenterBundle())
        }
        waitFor("error") { errors.isNotEmpty() }
        // The next sign-in provides a user, and the presenter then loads that user's skills with
        // no further call.
        TestBackend.signIn("gus@example.com")
        waitFor("skills") { loaded.isNotEmpty() }
    }

    @Test
    fun aFailedLoadReachesThePanelAndTheNextRefreshLoadsAgain() {
        TestBackend.signIn("ann@example.com")
        trackModel().startChallenge(trackModel().getNextChallenge(101, 1).blockingFirst().id).blockingFirst()
        // Signing out after starting the part makes the panel's first load fail.
        TestBackend.signOut()
        panel()
        waitFor("error") { shown.errors.isNotEmpty() }

        TestBackend.signIn("ann@example.com")
        // A new relay value makes the presenter load again, now with ann signed in.
        refresh.accept(1)
        waitFor("activities after the refresh") { shown.activities.isNotEmpty() }
        // The reload shows track 101, the one started before the failure.
        assertEquals(101, shown.currentTracks.last().track!!.id)
    }
}
