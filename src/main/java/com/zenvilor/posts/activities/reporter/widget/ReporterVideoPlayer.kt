/*
 * Shows a cover picture with a play button and a container kept as tall as the cover. The
 * container plays either an internal video through an ExoPlayer taken from a bound MediaService,
 * or a YouTube URL through an HTML5 player. Tapping the cover once an internal URL is set puts a
 * spinner in the container, creates a VideoPlayer and binds the service. When the service
 * connects, its player is attached to the VideoPlayer with a control view and starts playing.
 * tipId must be set before playback or the end broadcast, and updatePlayer reuses the ExoPlayer
 * from an earlier connection.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.IBinder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.exoplayer2.SimpleExoPlayer
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.common.media.widget.VideoPlayer
import com.zenvilor.common.widget.media.MediaService
import com.zenvilor.community.widget.SolidImageView
import com.zenvilor.controls.HYSpinner
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.utils.VideoPlayerControlPoster
import com.zenvilor.posts.view.PosterMediaActivity
import com.zenvilor.util.ViewUtil
import com.zenvilor.video.Html5VideoPlayer

class ReporterVideoPlayer constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * These three views are filled by ButterKnife.bind in init, so they are lateinit and usable
     * only after construction.
     */
    @BindView(R.id.reporter_video_player_cover)
    lateinit var coverImage: SolidImageView

    @BindView(R.id.reporter_video_player_button)
    lateinit var coverButton: ImageView

    @BindView(R.id.reporter_video_player_container)
    lateinit var playerContainer: FrameLayout

    /**
     * Sent to the service as the replay_media extra.
     */
    private var isMediaInstruction = false
    /**
     * Sent as media_id both to the service and in the end-of-playback broadcast; reading it before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var tipId: String
    /**
     * Holds only the internal URL; the HTML5 player gets the external URL directly.
     */
    private var videoUrl: String? = null
    private var videoPlayer: VideoPlayer? = null
    /**
     * Set only in onServiceConnected, and updatePlayer reuses it later.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var spinner: HYSpinner? = null
    /**
     * Kept so onInterceptTouchEvent can call the listener before children handle the event.
     */
    private var touchListener: OnTouchListener? = null

    private var openFullscreenVideoListener: ReporterTipsGroup.OnOpenFullscreenVideoListener? = null

    init {
        // Inflating with this as root makes the layout's views children of this view, so bind can
        // then find them.
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_video_player_view, this)
        ButterKnife.bind(this)

        coverButton.setOnClickListener {
            // Taps do nothing until setVideoUrl has given an internal URL.
            if (videoUrl != null) {
                prepareInternalVideoPlayer()
            }
        }
    }

    fun setCoverImage(coverUrl: String?) {
        coverImage.setPicture(coverUrl)
        // Keep the player area as tall as the cover picture
        coverImage.onChangeHeightListener = (object : SolidImageView.OnChangeHeightListener {
            override fun onHeightChange(height: Int) {
                // If the cover reports 480 px, the container's height becomes 480 and is laid out
                // again.
                playerContainer.layoutParams.height = height
                playerContainer.requestLayout()
            }
        })
    }

    fun setMediaInstruction(isMediaInstruction: Boolean) {
        this.isMediaInstruction = isMediaInstruction
    }

    fun setVideoUrl(internalVideoUrl: String?, externalVideoUrl: String?) {
        // A null internal URL keeps the earlier one: calling ("a", null) and then (null, "x")
        // still leaves "a".
        videoUrl = internalVideoUrl ?: videoUrl
        // Only external URLs containing youtube.com are shown, and the HTML5 player appears at
        // once without a tap.
        if (externalVideoUrl != null && externalVideoUrl.contains("youtube.com")) {
            prepareExternalVideoPlayer(externalVideoUrl)
        }
    }

    private fun prepareInternalVideoPlayer() {
        // Clears any earlier player so the spinner is the only child while the service binds.
        playerContainer.removeAllViews()
        spinner = HYSpinner(context, null)
        spinner?.setBackgroundColor(Color.TRANSPARENT)
        // Hides the spinner from accessibility services.
        spinner?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        playerContainer.addView(spinner)

        // The video player must exist before binding, because the connection callback dereferences
        // it with !!.
        createVideoPlayer()
        connectToMediaService()
    }

    /**
     * Rebuilds the player view without binding again, wiring the stored ExoPlayer with the same
     * controls and autoplay as the connection callback.
     */
    fun updatePlayer() {
        playerContainer.removeAllViews()
        createVideoPlayer()

        val controlView = VideoPlayerControlPoster(context)
        controlView.setMediaPlayerControl(ExoPlayerControl(simpleExoPlayer))
        // The expand button opens fullscreen with the current URL and tipId, but only if a
        // listener has been set.
        controlView.setExpandCloseListener(true) {
            if (openFullscreenVideoListener != null) {
                openFullscreenVideoListener!!.openFullscreenVideo(videoUrl!!, tipId)
            }
        }

        videoPlayer!!.let { videoPlayer ->
            videoPlayer.setPlayer(simpleExoPlayer)
            videoPlayer.setControlView(controlView)
            // Playback starts as soon as the player is ready.
            videoPlayer.player.playWhenReady = true
            playerContainer.addView(this.videoPlayer)
        }
    }

    private fun createVideoPlayer() {
        videoPlayer = VideoPlayer(context)
        videoPlayer?.setNeedAspectRatio(true)
    }

    private fun connectToMediaService() {
        (ViewUtil.getActivity(this) as PosterMediaActivity).mediaServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                (ViewUtil.getActivity(context) as PosterMediaActivity).mediaServiceBind = true
                // With any other binder type, nothing is attached and the spinner stays.
                if (service is MediaService.MediaServiceBinder) {
                    simpleExoPlayer = service.exoPlayerInstance as SimpleExoPlayer

                    val controlView = VideoPlayerControlPoster(context)
                    controlView.setMediaPlayerControl(ExoPlayerControl(simpleExoPlayer))
                    controlView.setExpandCloseListener(true) {
                        if (openFullscreenVideoListener != null) {
                            openFullscreenVideoListener!!.openFullscreenVideo(videoUrl!!, tipId)
                        }
                    }

                    videoPlayer!!.let { videoPlayer ->
                        videoPlayer.setPlayer(simpleExoPlayer)
                        videoPlayer.setControlView(controlView)
                        videoPlayer.player.playWhenReady = true
                        playerContainer.addView(this@ReporterVideoPlayer.videoPlayer)
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }

        // Reads the connection back from the activity so the bind below uses the one just stored.
        val mediaConnection = (ViewUtil.getActivity(this) as PosterMediaActivity).mediaServiceConnection!!

        val mediaService = Intent(context, MediaService::class.java)
        // These extras tell the service which media to load and whether to replay it.
        mediaService.putExtra("media_id", tipId)
        mediaService.putExtra("ignore_lifecycle", false)
        mediaService.putExtra("media_file_path", videoUrl)
        mediaService.putExtra("replay_media", isMediaInstruction)
        // BIND_AUTO_CREATE starts the service if needed, and onServiceConnected runs later on the
        // main thread.
        context.bindService(mediaService, mediaConnection, Context.BIND_AUTO_CREATE)
    }

    private fun prepareExternalVideoPlayer(externalVideoUrl: String) {
        val html5VideoPlayer = Html5VideoPlayer(context)
        html5VideoPlayer.setVideoUrl(externalVideoUrl)

        // Announce the end of playback to local listeners
        html5VideoPlayer.setPlayerStateListener(object : Html5VideoPlayer.Listener {
            override fun onPlayerStateChanged(state: Int) {
                // Only the ended state is broadcast, and other states are ignored.
                if (state == Html5VideoPlayer.STATE_ENDED) {
                    val mediaCompleteIntent = Intent()
                    mediaCompleteIntent.action = "com.zenvilor.common.widget.media.end"
                    mediaCompleteIntent.putExtra("media_id", tipId)
                    // Local broadcasts reach only receivers in this process that are registered
                    // for this action.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(mediaCompleteIntent)
                }
            }
        })

        // Replaces whatever the container held, including a cover-started player.
        playerContainer.removeAllViews()
        playerContainer.addView(html5VideoPlayer)
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        // Passing the listener on to super keeps normal onTouch delivery working.
        super.setOnTouchListener(l)
        touchListener = l
    }

    // Let the touch listener see events before child views consume them
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (touchListener != null) {
            touchListener!!.onTouch(this, event)
        }
        // The listener's return value is ignored, so interception still follows the default
        // behaviour.
        return super.onInterceptTouchEvent(event)
    }

    fun setOpenFullscreenVideoListener(openFullscreenVideoListener: ReporterTipsGroup.OnOpenFullscreenVideoListener) {
        this.openFullscreenVideoListener = openFullscreenVideoListener
    }
}
