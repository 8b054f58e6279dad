/*
 * Tests the media service four ways. It runs end to end through the meditation screen. It is bound
 * directly while the test waits for its end broadcast. It receives play/pause commands and
 * rebind/unbind intents. Its players are compared across two instances. Playback uses ExoPlayer on
 * a WAV file served by the backend, so each wait advances Robolectric's main looper in a loop
 * bounded by a wall-clock deadline.
 */
package com.zenvilor.common.widget.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.exoplayer2.Player
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.testing.TestBackend
import com.zenvilor.testing.AppHost
import com.zenvilor.labs.after
import com.zenvilor.meditation.view.MeditationActivity
import com.zenvilor.happifyinc.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A player binds the media service, plays the tip's media through its ExoPlayer, hears of its end. */
@RunWith(RobolectricTestRunner::class)
class MediaServiceTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Forces measure and layout at a fixed 1080×4000 size so the RecyclerView binds holders for
     * its rows. Without this, findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theMeditationPlayerPlaysThroughTheServiceAndItsEndCompletesTheActivity() {
        AppHost.startProviders()
        TestBackend.signIn("ada@example.com")
        val account = TestBackend.backend().accounts().find("ada@example.com")
        // asInt(0) counts a missing field as zero. The final check then expects exactly 10 more
        // points than this baseline.
        val points = account.user().path("lifetime_points").asInt(0)
        val host = AppHost.launch(Intent(context, MeditationActivity::class.java).putExtra(MeditationActivity.GAME_ID, "MA-1"))
        host.click(R.id.meditation_welcome_begin_button).after(500)
        val categories = host.view(R.id.meditation_select_recyclerview) as RecyclerView
        // Clicking the first category's name expands it. The later row() calls lay the list out
        // again so the nested tips list inside row 0 has holders before its first tip is clicked.
        row(categories, 0).findViewById<View>(R.id.meditation_category_item_name_container).performClick()
        host.after(800)
        row(categories, 0)
        host.after(100)
        row(row(categories, 0).findViewById(R.id.meditation_category_item_tips_recyclerview), 0).performClick()
        host.after(1500)

        // The player shows its loader until the service's player knows the audio's length.
        val play = host.view(R.id.audio_player_play_pause_button)
        // The play button stays disabled while loading. This waits up to 20 s for it to be enabled
        // before clicking.
        val loaded = System.currentTimeMillis() + 20000
        while (!play.isEnabled && System.currentTimeMillis() < loaded) {
            host.after(200)
        }
        host.click(R.id.audio_player_play_pause_button)
        val deadline = System.currentTimeMillis() + 20000
        // Completion is seen on the backend: the loop ends as soon as lifetime_points changes, and
        // the change must then be exactly 10.
        while (account.user().path("lifetime_points").asInt(0) == points && System.currentTimeMillis() < deadline) {
            host.after(200)
        }
        assertEquals(points + 10, account.user().path("lifetime_points").asInt(0))
    }

    @Test
    fun aBoundPlayerPlaysTheMediaToItsEndAndTheServiceSaysWhichEnded() {
        TestBackend.start()
        val ended = mutableListOf<String?>()
        // Collects the media_id of every local broadcast with the end action, so the test can
        // check both which media ended and that it ended only once.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                ended.add(intent.getStringExtra("media_id"))
            }
        }, IntentFilter("com.zenvilor.common.widget.media.end"))

        val bind = Intent(context, MediaService::class.java)
            .putExtra("media_id", "tip-7")
            .putExtra("ignore_lifecycle", true)
            .putExtra("media_file_path", TestBackend.backend().url() + "/static/media/tone.wav")
        val service = Robolectric.buildService(MediaService::class.java, bind).create().get()
        // The player is taken from the binder that onBind returns, as a bound client would get it.
        val player = (service.onBind(bind) as MediaService.MediaServiceBinder).exoPlayerInstance
        ExoPlayerControl(player).start()

        val deadline = System.currentTimeMillis() + 20000
        while (ended.isEmpty() && System.currentTimeMillis() < deadline) {
            // idleFor moves the paused main looper on by 50 ms so posted player callbacks run. The
            // short sleep gives the player's own threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertEquals(listOf("tip-7"), ended)
        assertEquals(Player.STATE_ENDED, player.playbackState)
    }

    @Test
    fun pauseAndStopCommandsUnbindingAVideoAndARebindToReplay() {
        TestBackend.start()
        val media = TestBackend.backend().url() + "/static/media/tone.wav"
        val audio = Intent(context, MediaService::class.java).putExtra("media_file_path", media).putExtra("ignore_lifecycle", true)
        val service = Robolectric.buildService(MediaService::class.java, audio).create().get()
        val player = (service.onBind(audio) as MediaService.MediaServiceBinder).exoPlayerInstance
        // Each command is a fresh intent that carries only play_pause_action and is delivered
        // through onStartCommand with start id 1.
        val command = { action: Int -> service.onStartCommand(Intent(context, MediaService::class.java).putExtra("play_pause_action", action), 0, 1) }

        player.playWhenReady = true
        // Action 10 pauses playback but does not make the service stop itself.
        command(10)
        assertFalse(player.playWhenReady)
        assertFalse(shadowOf(service).isStoppedBySelf)

        player.seekTo(1000)
        // A rebind without replay_media keeps the 1000 ms position. With replay_media set,
        // playback restarts from 0.
        service.onRebind(Intent(audio))
        assertEquals(1000, player.currentPosition)
        service.onRebind(Intent(audio).putExtra("replay_media", true))
        assertEquals(0, player.currentPosition)

        player.playWhenReady = true
        // onUnbind returns true, so Android will call onRebind on the next bind. With
        // ignore_lifecycle true, playback keeps running. The same unbind with ignore_lifecycle
        // false pauses it.
        assertTrue(service.onUnbind(audio))
        assertTrue(player.playWhenReady)
        val video = Intent(audio).putExtra("ignore_lifecycle", false)
        service.onRebind(video)
        service.onUnbind(video)
        assertFalse(player.playWhenReady)

        // Action 0 makes the service stop itself.
        command(0)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun eachPlayerHasATrackSelectorOfItsOwn() {
        TestBackend.start()
        val first = Robolectric.buildService(MediaService::class.java).create().get().exoPlayer
        val second = Robolectric.buildService(MediaService::class.java).create().get().exoPlayer
        // assertNotSame checks identity: two service instances must not share one track selector
        // object.
        assertNotSame(first.trackSelector, second.trackSelector)
    }
}
