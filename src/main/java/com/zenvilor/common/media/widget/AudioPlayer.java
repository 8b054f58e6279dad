/*
 * Compact audio player widget that drives a MediaController.MediaPlayerControl through a
 * play/pause button, a seek bar and two time labels. Attaching a control shows an animated
 * progress indicator and starts a self-reposting refresh every 250 ms that copies duration,
 * position, play state and buffer percentage into the views. The loader is cleared once a positive
 * duration is seen, and play/pause clicks are ignored until then. Seek bar values are
 * milliseconds, so user drags map directly to seekTo.
 */
package com.zenvilor.common.media.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.DateTimeUtil;

public class AudioPlayer extends LinearLayout {

    /**
     * Refresh period for updateUi; 250 ms gives about four updates per second.
     */
    private static final int UPDATE_INTERVAL = 250; // ms

    @BindView(R.id.audio_player_seekbar)
    SeekBar seekBar;
    @BindView(R.id.audio_player_play_pause_button)
    ImageButton playPauseButton;
    @BindView(R.id.audio_player_total_time_textview)
    TextView totalTime;
    @BindView(R.id.audio_player_current_time_textview)
    TextView currentTime;

    @BindDrawable(R.drawable.icon_play_vector)
    Drawable iconPlay;
    @BindDrawable(R.drawable.icon_pause_vector)
    Drawable iconPause;
    /**
     * Shown on the play/pause button while loadingState is true; created in the constructor
     * because startLoader uses it without a check.
     */
    AnimatedVectorDrawableCompat progressDrawable;

    /**
     * True between startLoader and stopLoader; both methods check it so repeated calls do not
     * restart the animation or reset the icon.
     */
    private boolean loadingState = false;

    private MediaController.MediaPlayerControl mediaPlayerControl;
    private Runnable updateUiRunnable = this::updateUi;

    public AudioPlayer(Context context) {
        this(context, null);
    }

    public AudioPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.meditation_audio_player_view, this);
        ButterKnife.bind(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the progress set by updateUi also fires this callback with
                // fromUser false, and that must not trigger a seek.
                if (fromUser && mediaPlayerControl != null) {
                    mediaPlayerControl.seekTo(progress);
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        progressDrawable = AnimatedVectorDrawableCompat.create(
                getContext(), R.drawable.media_progress_indicator_vector_animated);
    }

    /**
     * Forwards the listener to the seek bar and button as well, so touches that land on those
     * children reach the same listener.
     */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);
        seekBar.setOnTouchListener(onTouchListener);
        playPauseButton.setOnTouchListener(onTouchListener);
    }

    public void startLoader() {
        if (!loadingState) {
            loadingState = true;
            playPauseButton.setEnabled(false);
            playPauseButton.setImageDrawable(progressDrawable);
            progressDrawable.start();
        }
    }

    public void stopLoader() {
        if (loadingState) {
            loadingState = false;
            playPauseButton.setEnabled(true);
            playPauseButton.setImageDrawable(iconPlay);
            playPauseButton.setContentDescription(getContext().getString(R.string.all_play));
        }
    }

    /**
     * Enters the loading state and schedules the first refresh; updateUi then keeps rescheduling
     * itself while a control is set.
     */
    public void setMediaPlayerControl(MediaController.MediaPlayerControl mediaPlayerControl) {
        this.mediaPlayerControl = mediaPlayerControl;
        startLoader();
        postDelayed(updateUiRunnable, UPDATE_INTERVAL);
    }

    @OnClick(R.id.audio_player_play_pause_button)
    void onPlayPauseClick() {
        // Pauses only when playing and not loading; any other non-loading state starts playback,
        // and with no control or while loading a click does nothing.
        if (mediaPlayerControl != null && !loadingState && mediaPlayerControl.isPlaying()) {
            mediaPlayerControl.pause();
            playPauseButton.setImageDrawable(iconPlay);
            playPauseButton.setContentDescription(getContext().getString(R.string.all_play));
        } else if (mediaPlayerControl != null && !loadingState) {
            mediaPlayerControl.start();
            playPauseButton.setImageDrawable(iconPause);
            playPauseButton.setContentDescription(getContext().getString(com.zenvilor.uplift.R.string.all_pause));
        }
    }

    private void updateUi() {
        if (mediaPlayerControl != null) {
            int totalDuration = mediaPlayerControl.getDuration();
            seekBar.setMax(totalDuration);
            totalTime.setText(DateTimeUtil.formatDurationMilliseconds(totalDuration));

            int playingTime = mediaPlayerControl.getCurrentPosition();
            seekBar.setProgress(playingTime);
            currentTime.setText(DateTimeUtil.formatDurationMilliseconds(playingTime));
            // A positive duration means the media is ready, so the loader gives way to the play
            // icon; with duration 0 the button stays disabled.
            if (totalDuration > 0) {
                stopLoader();
            }

            // Resyncs the icon when playback stopped without a click, for example at the end of
            // the track.
            if (!mediaPlayerControl.isPlaying() && !loadingState) {
                playPauseButton.setImageDrawable(iconPlay);
                playPauseButton.setContentDescription(getContext().getString(R.string.all_play));
            }

            // Integer division first: a 125,050 ms track at 40% gives 125050 / 100 = 1250, times
            // 40 = 50,000 ms; the result is capped at the total duration.
            int bufferedDuration = totalDuration / 100 * mediaPlayerControl.getBufferPercentage();
            seekBar.setSecondaryProgress(bufferedDuration < totalDuration ? bufferedDuration : totalDuration);
            // Reposting only inside the null check means the loop stops once mediaPlayerControl is
            // null.
            postDelayed(updateUiRunnable, UPDATE_INTERVAL);
        }
    }
}
