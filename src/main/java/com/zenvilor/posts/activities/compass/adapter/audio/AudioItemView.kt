/*
 * A list row that plays one audio item through an injected ExoPlayer, shown by a
 * CompassAudioPlayer control inflated from a layout. bind hands the player to the item's answer
 * action and then either prepares the media paused or resumes it. A listener turns player states
 * into loader updates and AnswerAction callbacks. firstStart, reset on every bind, makes the first
 * READY state pause the control. bind must run before the listener fires or
 * resumeAfterRestoringConnection is called, because both read item.
 */
package com.zenvilor.posts.activities.compass.adapter.audio

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.zenvilor.common.media.MediaSourceFactory
import com.zenvilor.common.media.widget.ExoPlayerControl
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.video.MediaItem
import com.zenvilor.posts.activities.compass.widget.CompassAudioPlayer
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.util.NetworkUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AudioItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Hilt_AudioItemView(context, attrs) {

    @BindView(R.id.poster_compass_audio_player)
    lateinit var player: CompassAudioPlayer

    @Inject
    lateinit var exoPlayer: ExoPlayer

    @Inject
    lateinit var mediaSourceFactory: MediaSourceFactory

    private lateinit var item: MediaItem
    /**
     * True from each bind until the first STATE_READY that follows it.
     */
    private var firstStart = true

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_audio_view, this)
        ButterKnife.bind(this)
    }

    // Reports playback state changes of the audio to the item's answer action
    private val audioEventListener: Player.EventListener = object : Player.EventListener {
        // Buffering shows the loader and READY hides it. Ended and idle without a connection are
        // reported to the item.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    player.startLoader()
                }
                Player.STATE_READY -> {
                    // PausePlayers with this item's id is sent only when the player is ready and
                    // set to play.
                    if (playWhenReady) {
                        item.answerAction.onAnswerAction(AnswerAction.PausePlayers(item.id))
                    }
                    // On the first READY after a bind, the control is shown as paused, so a newly
                    // prepared item starts out idle.
                    if (firstStart) {
                        player.pause()
                    }
                    player.stopLoader()
                    firstStart = false
                }
                Player.STATE_IDLE -> {
                    // Idle is reported as LostConnection only when NetworkUtil finds no
                    // connection; otherwise nothing is sent.
                    if (!NetworkUtil.isConnectingToInternet(context)) {
                        item.answerAction.onAnswerAction(AnswerAction.LostConnection(item.id))
                    }
                }
                Player.STATE_ENDED -> {
                    // Rewinds to 0 and pauses before reporting Media with the item's completed
                    // flag.
                    stop()
                    item.answerAction.onAnswerAction(AnswerAction.Media(item.id, item.completed))
                }
            }
        }
    }

    fun bind(item: MediaItem) {
        item.answerAction.onAnswerAction(AnswerAction.Player(item.id, exoPlayer))
        // The isInitialized check makes the first bind count as different media. For example,
        // rebinding the same URL at position 12000 resumes, while position 0 or a new URL prepares
        // again.
        val sameMedia = this::item.isInitialized && this.item.media == item.media
        this.item = item
        firstStart = true
        // Read before any prepare, so it reflects whatever the shared player was last playing.
        val currentPosition: Long = exoPlayer.currentPosition
        val uri: Uri = Uri.parse(item.media)
        val mediaSource: MediaSource = mediaSourceFactory.createMediaSource(uri)
        // A position above zero on the same media means the player is already past the start, so it only resumes.
        // Otherwise it is prepared from scratch and held paused.
        if (currentPosition <= 0 || !sameMedia) {
            player.setMediaPlayerControl(ExoPlayerControl(exoPlayer))
            player.pause()
            exoPlayer.prepare(mediaSource)
            exoPlayer.addListener(audioEventListener)
            exoPlayer.playWhenReady = false
        } else {
            exoPlayer.playWhenReady = true
        }
    }

    /**
     * Prepares the media again, then seeks back to the position read before prepare, so playback
     * continues where it stopped.
     */
    fun resumeAfterRestoringConnection() {
        val currentPosition: Long = exoPlayer.currentPosition
        val uri: Uri = Uri.parse(item.media)
        val mediaSource: MediaSource = mediaSourceFactory.createMediaSource(uri)
        player.setMediaPlayerControl(ExoPlayerControl(exoPlayer))
        exoPlayer.prepare(mediaSource)
        exoPlayer.seekTo(currentPosition)
        exoPlayer.playWhenReady = true
    }

    /**
     * Pauses and then rewinds to 0, so the next play starts from the beginning.
     */
    fun stop() {
        pause()
        exoPlayer.seekTo(0L)
    }

    /**
     * Updates both the control view and ExoPlayer so they stay in step.
     */
    fun pause() {
        player.pause()
        exoPlayer.playWhenReady = false
    }
}
