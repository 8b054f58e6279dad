package com.zenvilor.labs

import android.content.Intent
import android.net.Uri
import com.alapshin.genericrecyclerview.DefaultItemProvider
import com.zenvilor.common.entities.SkillId
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.view.CompassActivity
import com.zenvilor.posts.activities.compass.adapter.CompassAdapter
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.adapter.empty.EmptyItem
import com.zenvilor.posts.activities.compass.adapter.incoming.IncomingItem
import com.zenvilor.stub.backend.DialogEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starting a track with a digital coach opens Anna's chat; the intro is answered by
 * itself, the user's choice is sent as the chat's answer, and the last button closes the chat.
 */
@RunWith(RobolectricTestRunner::class)
class CompassAssessmentTest {

    @Test
    fun theCoachsTrackOpensTheChatAndTheChoiceIsSent() {
        AppHost.startProviders()
        // The coach's track is premium: a guest is shown no Start.
        TestBackend.member("rita@example.com")
        TestBackend.signIn("rita@example.com")
        val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenvilor://explore_tracks/104"))
        link.component = link.resolveActivity(RuntimeEnvironment.getApplication().packageManager)
        val host = AppHost.launch(link)
        host.click(R.id.tracks_detail_start_button)
        assertTrue(host.current() is CompassActivity)

        host.until { it.screenText().contains("Who would you like to connect with more?") }
        assertTrue(host.screenText(), host.screenText().contains("Who would you like to connect with more?"))
        host.choose("My kids").after(3000)
        assertEquals(mapOf("hello" to "intro", "who" to "kids"),
            DialogEndpoints.answers(TestBackend.backend(), "rita@example.com", "coach-onboarding-family"))

        host.choose("Start the track")
        assertFalse(host.activities().any { it is CompassActivity })
        assertEquals(104, TestBackend.backend().accounts().find("rita@example.com").user().path("current_track_id").asInt())
    }

    /** A fast backend's first message can come before the typing row and the toolbar's spacer. */
    @Test
    fun theFirstMessageCanComeBeforeTheTypingRow() {
        val items = DefaultItemProvider<CompassListItem>()
        items.addItem(0, EmptyItem())
        val adapter = CompassAdapter()
        adapter.itemProvider = items
        adapter.add(IncomingItem("Hi, I'm Anna.", SkillId.OT))
        assertEquals("Hi, I'm Anna.", (items.getItem(1) as IncomingItem).text)
    }
}
