/*
 * Drives a play/pause button, a seek bar and two time labels from a
 * MediaController.MediaPlayerControl, polled every 250 ms. setMediaPlayerControl shows an animated
 * loader in place of the button and starts the poll. Each poll copies duration and position into
 * the views, ends the loader once the duration is above zero, and reschedules itself. A tap starts
 * or pauses playback only when a control is set and loading has ended; dragging the seek bar
 * seeks. The poll stops when the view is detached.
 */
package com.zenvilor.posts.activities.compass.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.PosterCompassAudioPlayerViewBinding
import com.zenvilor.util.DateTimeUtil

/**
 * The audio message's player: play/pause, seek bar, elapsed and total time, polled from its
 * MediaPlayerControl.
 */
class CompassAudioPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = PosterCompassAudioPlayerViewBinding.inflate(LayoutInflater.from(context), this)
    private val iconPlay = ContextCompat.getDrawable(context, R.drawable.icon_play_vector)
    private val iconPause = ContextCompat.getDrawable(context, R.drawable.icon_pause_vector)
    private val progressDrawable =
        AnimatedVectorDrawableCompat.create(context, R.drawable.media_progress_indicator_vector_animated)
    /**
     * Null until setMediaPlayerControl; every use goes through a null check.
     */
    private var mediaPlayerControl: MediaController.MediaPlayerControl? = null
    /**
     * True while the loader shows. It blocks taps and keeps pause from replacing the loader with
     * the play icon.
     */
    private var loading = false
    private val updateUi = Runnable { update() }

    init {
        orientation = HORIZONTAL
        binding.posterCompassAudioPlayerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek; the poll's own progress updates also reach this listener,
                // with fromUser false.
                if (fromUser) mediaPlayerControl?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.posterCompassAudioPlayerPlayPauseButton.setImageDrawable(iconPlay)
        binding.posterCompassAudioPlayerPlayPauseButton.setOnClickListener {
            val control = mediaPlayerControl
            // Ignores taps when no control is set or while the loader shows.
            if (control != null && !loading) {
                if (control.isPlaying) pause() else play()
            }
        }
    }

    fun setMediaPlayerControl(mediaPlayerControl: MediaController.MediaPlayerControl) {
        this.mediaPlayerControl = mediaPlayerControl
        startLoader()
        // Removing any pending poll first keeps a second setMediaPlayerControl call from running
        // two poll chains.
        removeCallbacks(updateUi)
        postDelayed(updateUi, UPDATE_INTERVAL)
    }

    fun startLoader() {
        if (!loading) {
            loading = true
            binding.posterCompassAudioPlayerPlayPauseButton.isEnabled = false
            binding.posterCompassAudioPlayerPlayPauseButton.setImageDrawable(progressDrawable)
            progressDrawable?.start()
        }
    }

    fun stopLoader() {
        if (loading) {
            loading = false
            binding.posterCompassAudioPlayerPlayPauseButton.isEnabled = true
            showPlay()
        }
    }

    fun pause() {
        mediaPlayerControl?.pause()
        // While loading, the loader stays in place; stopLoader shows the play icon later.
        if (!loading) showPlay()
    }

    private fun play() {
        mediaPlayerControl?.start()
        binding.posterCompassAudioPlayerPlayPauseButton.setImageDrawable(iconPause)
        // The pause description comes from the com.zenvilor.uplift resources, the play one from
        // this module's R.
        binding.posterCompassAudioPlayerPlayPauseButton.contentDescription =
            context.getString(com.zenvilor.uplift.R.string.all_pause)
    }

    private fun showPlay() {
        binding.posterCompassAudioPlayerPlayPauseButton.setImageDrawable(iconPlay)
        binding.posterCompassAudioPlayerPlayPauseButton.contentDescription = context.getString(R.string.all_play)
    }

    private fun update() {
        val control = mediaPlayerControl ?: return
        val total = control.duration
        val position = control.currentPosition
        // The seek bar uses the control's milliseconds: with duration 90000 and position 30000,
        // the bar is one third full.
        binding.posterCompassAudioPlayerSeekbar.max = total
        binding.posterCompassAudioPlayerSeekbar.progress = position
        binding.posterCompassAudioPlayerTotalTimeTextview.text = DateTimeUtil.formatDurationMilliseconds(total.toLong())
        binding.posterCompassAudioPlayerCurrentTimeTextview.text = DateTimeUtil.formatDurationMilliseconds(position.toLong())
        // A duration above zero counts as ready; until then the loader stays and the button stays
        // disabled.
        if (total > 0) stopLoader()
        // Puts the play icon back when playback has stopped; while loading, the loader is left in
        // place.
        if (!control.isPlaying && !loading) showPlay()
        // Reschedules on every run, so polling continues until removeCallbacks runs in
        // setMediaPlayerControl or onDetachedFromWindow.
        postDelayed(updateUi, UPDATE_INTERVAL)
    }

    override fun onDetachedFromWindow() {
        // Without this, the posted Runnable would keep polling a detached view.
        removeCallbacks(updateUi)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val UPDATE_INTERVAL = 250L
    }
}
