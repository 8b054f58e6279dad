/*
 * Plays a video URL from the launching intent by binding to MediaService and attaching the
 * service's ExoPlayer to a VideoPlayer placed in playerContainer. openLandscapeVideo builds the
 * launch intent, and onCreate adds the view and binds. Once the binder arrives,
 * mediaServiceConnection attaches the player and VideoPlayerControlPoster controls and starts
 * playback. A local broadcast received while resumed closes the screen with completed set to true,
 * while back press or the controls' close listener close it with false. finish and onDestroy both
 * unbind through stopMediaService, and the mediaServiceBind flag limits this to one unbind.
 */
package com.zenvilor.posts.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.BindView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zenvilor.base.BaseActivity
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.common.media.widget.VideoPlayer
import com.zenvilor.common.widget.media.MediaService
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.utils.VideoPlayerControlPoster

class ReporterVideoPlayerActivity : BaseActivity() {

    /**
     * Set from bindService's return value and again on connection, and cleared in
     * stopMediaService, so unbindService runs at most once even though both finish and onDestroy
     * call it.
     */
    private var mediaServiceBind: Boolean = false
    private var videoPlayer: VideoPlayer? = null

    private val mediaIntentFilter = IntentFilter()
    /**
     * Any broadcast matching mediaIntentFilter ends the screen as completed, whatever its extras.
     */
    private val mediaBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            close(true)
        }
    }

    @BindView(R.id.video_player_container)
    lateinit var playerContainer: FrameLayout

    override fun getLayoutRes(): Int =
        R.layout.poster_video_player_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title and full-screen window settings come before super.onCreate, because
        // requestWindowFeature must be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)

        if (!intent.hasExtra(VIDEO_URL)) {
            finish()
        }

        // This is the only action the receiver listens to; it is registered only between onResume
        // and onPause.
        mediaIntentFilter.addAction("com.zenvilor.common.widget.media.end")
        val videoUrl = intent.getStringExtra(VIDEO_URL)


        videoPlayer = VideoPlayer(this)
        videoPlayer!!.setNeedAspectRatio(true)
        playerContainer.addView(videoPlayer)

        val serviceIntent = Intent(this, MediaService::class.java)
            .putExtra("ignore_lifecycle", false)
            .putExtra("media_file_path", videoUrl)
        // bindService reports whether the bind was requested; pauseMediaService and
        // stopMediaService do nothing while this is false.
        mediaServiceBind = bindService(serviceIntent, mediaServiceConnection, Context.BIND_AUTO_CREATE)

    }

    /**
     * Writes COMPLETED onto this activity's own launch intent and returns that intent, so the
     * caller also gets VIDEO_URL back; the end broadcast passes true, and back press or the close
     * control pass false.
     */
    private fun close(complete: Boolean = false) {
        intent.putExtra(COMPLETED, complete)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        close()
    }

    /**
     * Overridden so every finish, including the one from close, unbinds the service first.
     */
    override fun finish() {
        stopMediaService()
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(mediaBroadcastReceiver, mediaIntentFilter)
    }

    override fun onPause() {
        // Unregistering while paused means an end broadcast sent in the background does not close
        // the screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaBroadcastReceiver)
        pauseMediaService()
        super.onPause()
    }

    override fun onDestroy() {
        stopMediaService()
        super.onDestroy()
    }

    /**
     * Pause is sent as a start command carrying play_pause_action rather than through the binder,
     * and only while bound.
     */
    private fun pauseMediaService() {
        if (mediaServiceBind) {
            // Asks the media service to pause playback
            val pauseIntent = Intent(this, MediaService::class.java)
                .putExtra("play_pause_action", 10)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(pauseIntent)
            } else {
                startService(pauseIntent)
            }
        }
    }

    private fun stopMediaService() {
        if (mediaServiceBind) {
            mediaServiceBind = false
            unbindService(mediaServiceConnection)
        }
    }

    private val mediaServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mediaServiceBind = true
            // Only a MediaServiceBinder is wired up; any other binder leaves the view without a
            // player even though the flag is set.
            if (service is MediaService.MediaServiceBinder) {
                val posterControls = VideoPlayerControlPoster(this@ReporterVideoPlayerActivity)
                posterControls.setMediaPlayerControl(
                    ExoPlayerControl(service.exoPlayerInstance)
                )
                posterControls.setExpandCloseListener(true) {
                    close()
                }
                // The cast requires the service's player to be a SimpleExoPlayer, or it throws
                // ClassCastException.
                videoPlayer!!.player =
                    service.exoPlayerInstance as SimpleExoPlayer
                videoPlayer!!.controlView = posterControls
                videoPlayer!!.player.playWhenReady = true
            }
        }

        // Nothing is reset here, so mediaServiceBind stays true after an unexpected disconnect.
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    companion object {
        /**
         * VIDEO_URL is private, so callers build the intent through openLandscapeVideo; COMPLETED
         * is public so they can read the result.
         */
        private const val VIDEO_URL = "video_url"
        const val COMPLETED = "completed"

        @JvmStatic
        fun openLandscapeVideo(context: Context, videoUrl: String) =
            Intent(context, ReporterVideoPlayerActivity::class.java).apply {
                putExtra(VIDEO_URL, videoUrl)
            }
    }
}
