/*
 * Shows one compass video entry, either as a player view wrapped around an injected ExoPlayer or
 * as a cover image with a play button. bind sizes the container and mask, announces the player
 * through the item's answerAction, then picks player or cover. Tapping the cover, resume and
 * resumeAfterRestoringConnection all rebuild the player views through createPlayer before playing.
 * The shared videoPlayerListener reports playback events back through answerAction. Every path
 * reads item, so bind must run before any of them.
 */
package com.zenvilor.posts.activities.compass.adapter.video

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import butterknife.BindDrawable
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zenvilor.common.media.MediaSourceFactory
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.common.media.widget.VideoPlayer
import com.zenvilor.controls.HYSpinner
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.utils.VideoPlayerControlPoster
import com.zenvilor.util.NetworkUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : Hilt_VideoItemView(context, attrs) {

    @BindView(R.id.poster_compass_video_container)
    lateinit var container: FrameLayout

    @BindView(R.id.poster_compass_video_mask)
    lateinit var mask: CompassMaskViewGroup

    /**
     * The player is injected rather than built here; createPlayer casts this same instance to
     * SimpleExoPlayer, so whatever is injected must be of that subtype.
     */
    @Inject lateinit var exoPlayer: ExoPlayer
    @Inject lateinit var mediaSourceFactory: MediaSourceFactory

    /**
     * Set by bind; reading it first from the listener, the click handler or any play path throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: MediaItem
    /**
     * Both this and spinner are replaced on every createPlayer call, so older instances are
     * dropped from the container at each rebuild.
     */
    private lateinit var videoPlayer: VideoPlayer
    private lateinit var spinner: HYSpinner
    /**
     * Picasso holds targets only weakly, so this field keeps the anonymous target alive until the
     * bitmap arrives.
     */
    private var coverTarget: Target? = null

    @BindDrawable(R.drawable.icon_play_vector)
    lateinit var iconPlay: Drawable

    private val videoPlayerListener: Player.EventListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

            // Idle counts as a lost connection only when there is no connectivity; an idle state
            // with a working connection is ignored.
            if (playbackState == Player.STATE_IDLE) {
                if (!NetworkUtil.isConnectingToInternet(context)) {
                    item.answerAction.onAnswerAction(AnswerAction.LostConnection(item.id))
                }
            } else if (playbackState == Player.STATE_BUFFERING) {
                spinner.start()
            } else if (playbackState == Player.STATE_READY) {
                spinner.stop()
                // A player that becomes ready with playWhenReady set sends PausePlayers with this
                // item's id.
                if (playWhenReady) {
                    item.answerAction.onAnswerAction(AnswerAction.PausePlayers(item.id))
                }
                videoPlayer.player.playWhenReady = playWhenReady
            } else if (playbackState == Player.STATE_ENDED) {
                // stop restores the cover before the Media action goes out, which carries the
                // item's completed flag and the container's current measured height.
                stop()
                item.answerAction.onAnswerAction(AnswerAction.Media(
                        item.id,
                        item.completed,
                        container.measuredHeight))
            }
        }
    }

    init {
        // Views must be inflated into this layout before ButterKnife.bind, or container and mask
        // would find nothing to bind.
        LayoutInflater.from(context).inflate(R.layout.poster_compass_video_view, this)
        ButterKnife.bind(this)
    }

    fun pause() {

        videoPlayer.pause()
    }

    fun stop() {

        // With no cover the container is cleared at once; otherwise it is cleared only when
        // Picasso delivers the bitmap, so the player view stays until then.
        setCoverImage()
        videoPlayer.stop()
    }

    fun bind(item: MediaItem) {

        // The player is announced before item is stored and before any layout change.
        item.answerAction.onAnswerAction(AnswerAction.Player(item.id, exoPlayer))

        this.item = item

        // A height of zero or less keeps the layout's own height; 600 pins both container and mask
        // at 600 px until a video size arrives.
        if (item.height > 0) {
            container.layoutParams.height = item.height
            container.requestLayout()
            mask.layoutParams.height = item.height
            mask.requestLayout()
        }

        // An uncompleted item always gets a player; a completed one gets it only while the shared
        // player is ready or buffering, so playback in progress is not swapped for the cover.
        if (!item.completed || exoPlayer.playbackState == Player.STATE_READY
                || exoPlayer.playbackState == Player.STATE_BUFFERING) {
            setVideoPlayer()
        } else {
            setCoverImage()
        }
    }

    fun resume() {

        // Rebuilds the views around the same ExoPlayer without preparing new media, so it plays
        // whatever the player already holds.
        createPlayer()
        videoPlayer.player.playWhenReady = true
        val controlPoster = videoPlayer.controlView as VideoPlayerControlPoster
        controlPoster.showControls()
    }

    fun resumeAfterRestoringConnection() {
        // The position is read before the rebuild, so the seek below returns to where playback
        // was.
        val currentPosition = exoPlayer.currentPosition
        val mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(item.media))
        createPlayer()
        videoPlayer.player.seekTo(currentPosition)
        videoPlayer.player.addListener(videoPlayerListener)
        videoPlayer.player.playWhenReady = false
        // Passing false for resetPosition and resetState keeps the seek made above; playWhenReady
        // false leaves playback paused once prepared.
        videoPlayer.player.prepare(mediaSource, false, false)
    }

    private fun setVideoPlayer() {

        // When the shared player has already moved past 0 ms, nothing is prepared and the
        // container is left as it is.
        if (exoPlayer.currentPosition <= 0) {
            val mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(item.media))

            createPlayer()
            videoPlayer.player.seekTo(0)
            videoPlayer.player.addListener(videoPlayerListener)
            videoPlayer.player.playWhenReady = false
            videoPlayer.player.prepare(mediaSource, false, false)
        }
    }

    private fun createPlayer() {
        // Clears whatever came before, whether player, spinner, cover or play button.
        container.removeAllViews()

        videoPlayer = VideoPlayer(context)
        videoPlayer.setNeedAspectRatio(true)
        videoPlayer.setVideoListener(object : VideoPlayer.VideoListenerAdapter {

            override fun onVideoSizeChanged(width: Float) {
                // The value passed as width divides the container width; with 1080 px and 1.8 the
                // target height is 600 px, animated from the current measured height.
                val height = (container.measuredWidth / width).toInt()
                val sizeValueAnimator = ValueAnimator.ofInt(container.measuredHeight, height)
                sizeValueAnimator.duration = resources.getInteger(R.integer.compass_duration_standard_animation).toLong()
                sizeValueAnimator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    container.layoutParams.height = value
                    container.requestLayout()
                    mask.layoutParams.height = value
                    mask.requestLayout()
                }
                sizeValueAnimator.start()
            }
        })
        container.addView(videoPlayer)

        val controlPoster = VideoPlayerControlPoster(context)
        // The controls drive the injected player directly, the same instance the video view shows.
        controlPoster.setMediaPlayerControl(ExoPlayerControl(exoPlayer))
        controlPoster.setExpandCloseListener(true
        ) { item.answerAction.onAnswerAction(AnswerAction.Video(item.id, exoPlayer)) }

        videoPlayer.setPlayer(exoPlayer as SimpleExoPlayer)
        videoPlayer.setControlView(controlPoster)

        // Added after the video view, so the FrameLayout draws the spinner on top of it.
        spinner = HYSpinner(context, null)
        spinner.setBackgroundColor(Color.TRANSPARENT)
        container.addView(spinner)
    }

    private fun setCoverImage() {

        // A null or empty cover gives a black background without a network request.
        if (item.cover.isNullOrEmpty()) {
            addImageBitmap(null)
        } else {
            Picasso.get()
                    .load(item.cover)
                    .into(object : Target {

                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            addImageBitmap(bitmap)
                        }

                        // On failure the container is left unchanged.
                        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {}

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                    }.also { coverTarget = it })
        }
    }

    private fun addImageBitmap(bitmap: Bitmap?) {
        container.removeAllViews()

        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            imageView.setBackgroundColor(Color.BLACK)
        }

        val buttonSize = resources.getDimensionPixelSize(R.dimen.compass_item_media_button_size)
        val buttonPadding = resources
                .getDimensionPixelOffset(R.dimen.compass_item_media_button_padding)
        val buttonColor = ContextCompat.getColor(context, R.color.orange)

        val buttonImageView = AppCompatImageView(context)
        buttonImageView.setImageDrawable(iconPlay)
        buttonImageView.setBackgroundResource(R.drawable.btn_circle_white)
        buttonImageView.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        ImageViewCompat.setImageTintList(buttonImageView, ColorStateList.valueOf(buttonColor))

        val buttonLayoutParams = FrameLayout.LayoutParams(
                buttonSize, buttonSize, Gravity.CENTER)
        buttonImageView.layoutParams = buttonLayoutParams

        // The button is added last, so it is drawn over the image.
        container.addView(imageView)
        container.addView(buttonImageView)
        // Each tap rebuilds the player and prepares from 0 ms with playWhenReady true, without
        // setVideoPlayer's position check.
        container.setOnClickListener {
            val mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(item.media))
            createPlayer()
            videoPlayer.player.seekTo(0)
            videoPlayer.player.addListener(videoPlayerListener)
            videoPlayer.player.playWhenReady = true
            videoPlayer.player.prepare(mediaSource, false, false)
        }
    }
}
