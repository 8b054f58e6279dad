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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 65: a player binds the media service, plays the tip's media through its ExoPlayer, hears of its end. */
@RunWith(RobolectricTestRunner::class)
class MediaServiceTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aBoundPlayerPlaysTheMediaToItsEndAndTheServiceSaysWhichEnded() {
        TestBackend.start()
        val ended = mutableListOf<String?>()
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
        val player = (service.onBind(bind) as MediaService.MediaServiceBinder).exoPlayerInstance
        ExoPlayerControl(player).start()

        val deadline = System.currentTimeMillis() + 20000
        while (ended.isEmpty() && System.currentTimeMillis() < deadline) {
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
        val command = { action: Int -> service.onStartCommand(Intent(context, MediaService::class.java).putExtra("play_pause_action", action), 0, 1) }

        player.playWhenReady = true
        command(10)
        assertFalse(player.playWhenReady)
        assertFalse(shadowOf(service).isStoppedBySelf)

        player.seekTo(1000)
        service.onRebind(Intent(audio))
        assertEquals(1000, player.currentPosition)
        service.onRebind(Intent(audio).putExtra("replay_media", true))
        assertEquals(0, player.currentPosition)

        player.playWhenReady = true
        assertTrue(service.onUnbind(audio))
        assertTrue(player.playWhenReady)
        val video = Intent(audio).putExtra("ignore_lifecycle", false)
        service.onRebind(video)
        service.onUnbind(video)
        assertFalse(player.playWhenReady)

        command(0)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
