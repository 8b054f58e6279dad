/*
 * Overlay of video controls driven by a MediaController.MediaPlayerControl: a play/pause button
 * plus a progress area with a seek bar and time labels. Setting a control starts updateProgress,
 * which refreshes the views and reposts itself every updateProgressDelayMs until the control is
 * null. Touching the view shows the controls and a posted runnable hides them after
 * hideControlsDelayMs; clicking play/pause toggles playback and also schedules hiding.
 */
package com.zenvilor.common.media.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.DateTimeUtil;

public class VideoPlayerControlView extends FrameLayout {

    @BindView(R.id.video_player_control_main_play_pause_button)
    ImageView playPauseButton;

    @BindView(R.id.video_player_control_seekbar)
    SeekBar seekBar;

    @BindView(R.id.video_player_control_progress_container)
    ViewGroup progressContainer;

    @BindView(R.id.video_player_control_total_time_textview)
    TextView totalTimeTextView;

    @BindView(R.id.video_player_control_current_time_textview)
    TextView currentTimeTextView;

    @BindDrawable(R.drawable.icon_play_circle_outline_vector)
    Drawable iconPlay;
    @BindDrawable(R.drawable.icon_pause_circle_outline_vector)
    Drawable iconPause;

    MediaController.MediaPlayerControl mediaPlayerControl;

    /**
     * Both delays are read when a runnable is posted, so changing them affects only later posts.
     */
    private int hideControlsDelayMs = 3000;
    private int updateProgressDelayMs = 1000;

    private Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    private Runnable updateProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    public VideoPlayerControlView(Context context) {
        this(context, null);
    }

    public VideoPlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.video_player_control_view, this);
        ButterKnife.bind(this);
        // Consumes every touch on this view to reveal the controls and restart the hide timer.
        setOnTouchListener((v, event) -> {
            showControls();
            return true;
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; updateProgress sets the progress programmatically with
                // fromUser false.
                if (fromUser && mediaPlayerControl != null) {
                    mediaPlayerControl.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setHideControlsDelayMs(int hideControlsDelayMs) {
        this.hideControlsDelayMs = hideControlsDelayMs;
    }

    public void setUpdateProgressDelayMs(int updateProgressDelayMs) {
        this.updateProgressDelayMs = updateProgressDelayMs;
    }

    /**
     * Passing null leaves the views as they are, and the pending refresh then returns without
     * reposting, ending the loop.
     */
    public void setMediaPlayerControl(MediaController.MediaPlayerControl control) {
        this.mediaPlayerControl = control;
        if (control != null) {
            updateProgress();
        }
    }

    @OnClick(R.id.video_player_control_main_play_pause_button)
    void onPlayPauseClick() {
        if (mediaPlayerControl != null) {
            if (mediaPlayerControl.isPlaying()) {
                mediaPlayerControl.pause();
                playPauseButton.setImageDrawable(iconPlay);
            } else {
                mediaPlayerControl.start();
                playPauseButton.setImageDrawable(iconPause);
            }
            // Schedules the controls to hide after hideControlsDelayMs; an earlier pending hide is
            // not cancelled here.
            postDelayed(hideControlsRunnable, hideControlsDelayMs);
        }
    }

    /**
     * Hides only the button and progress container; the view itself stays visible so it still
     * receives the touch that shows them again.
     */
    void hideControls() {
        playPauseButton.setVisibility(GONE);
        progressContainer.setVisibility(GONE);
    }

    public void showControls() {
        playPauseButton.setVisibility(VISIBLE);
        progressContainer.setVisibility(VISIBLE);

        // Removing first keeps a single pending hide, so each touch restarts the full delay.
        removeCallbacks(hideControlsRunnable);
        postDelayed(hideControlsRunnable, hideControlsDelayMs);
    }

    void updateProgress() {
        if (mediaPlayerControl == null) {
            return;
        }

        int totalDuration = mediaPlayerControl.getDuration();
        int playingTime = mediaPlayerControl.getCurrentPosition();

        // Seek bar units are milliseconds, so a drag's progress goes straight to seekTo.
        seekBar.setMax(totalDuration);
        seekBar.setProgress(playingTime);

        totalTimeTextView.setText(DateTimeUtil.formatDurationMilliseconds(totalDuration));

        currentTimeTextView.setText(DateTimeUtil.formatDurationMilliseconds(playingTime));

        if (!mediaPlayerControl.isPlaying()) {
            playPauseButton.setImageDrawable(iconPlay);
        } else {
            playPauseButton.setImageDrawable(iconPause);
        }

        int bufferPercentage = mediaPlayerControl.getBufferPercentage();
        // Integer division first: max 90,050 ms at 50% gives 90050 / 100 = 900, times 50 = 45,000
        // ms, capped at max.
        int secondaryProgress = (seekBar.getMax() / 100) * bufferPercentage;
        seekBar.setSecondaryProgress(secondaryProgress > seekBar.getMax() ? seekBar.getMax() : secondaryProgress);

        // Removing before reposting keeps at most one pending refresh, even if
        // setMediaPlayerControl calls this while a refresh is already queued.
        removeCallbacks(updateProgressRunnable);
        postDelayed(updateProgressRunnable, updateProgressDelayMs);
    }
}
