/*
 * Shows a play/pause button and a label for a sample clip, and drives the
 * MediaController.MediaPlayerControl handed to setMediaPlayerControl. A click starts or pauses
 * that control and then redraws. updateUi reads isPlaying and sets the icon, the spoken
 * description and the label from it. While the clip plays, updateUi schedules itself again every
 * 250 ms, so the view notices when the clip ends. Until a control is set, clicks do nothing and
 * the view shows the play state.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.TrackDetailAudioPlayerViewBinding

/**
 * Play/pause button for the sample of a track's audio intro, with a label saying what it does.
 */
class TrackDetailAudioPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = TrackDetailAudioPlayerViewBinding.inflate(LayoutInflater.from(context), this)
    private val playPauseButton: ImageButton = binding.trackAudioPlayerPlayPauseButton
    private val label: TextView = binding.trackAudioPlayerLabelTextview

    /**
     * Stays null until setMediaPlayerControl is called; updateUi treats null the same as not
     * playing.
     */
    private var mediaPlayerControl: MediaController.MediaPlayerControl? = null

    /** Polls the player, so the button turns back to play when the sample ends by itself. */
    private val updateUiRunnable = Runnable { updateUi() }

    init {
        orientation = HORIZONTAL
        playPauseButton.setOnClickListener {
            mediaPlayerControl?.let { control ->
                if (control.isPlaying) control.pause() else control.start()
                updateUi()
            }
        }
        updateUi()
    }

    fun setMediaPlayerControl(control: MediaController.MediaPlayerControl) {
        mediaPlayerControl = control
        updateUi()
    }

    override fun onDetachedFromWindow() {
        // Cancels the pending poll, so no redraw is scheduled to run after the view has left the
        // window.
        removeCallbacks(updateUiRunnable)
        super.onDetachedFromWindow()
    }

    private fun updateUi() {
        // Cancelling first keeps at most one poll pending. Otherwise a click during playback would
        // start a second 250 ms loop alongside the first.
        removeCallbacks(updateUiRunnable)
        val playing = mediaPlayerControl?.isPlaying == true
        playPauseButton.setImageResource(if (playing) R.drawable.tracks_audio_pause else R.drawable.tracks_audio_play)
        playPauseButton.contentDescription = context.getString(if (playing) R.string.all_pause else R.string.all_play)
        label.setText(if (playing) R.string.track_detail_audio_sample_playing else R.string.track_detail_audio_sample)
        if (playing) postDelayed(updateUiRunnable, UPDATE_INTERVAL)
    }

    companion object {
        private const val UPDATE_INTERVAL = 250L
    }
}
