/*
 * A playback-control overlay for a video poster: it inflates its own layout, gets its child views
 * and icons from the binding class, and drives a MediaController.MediaPlayerControl passed in by
 * the caller. Two delayed tasks posted on this view's message queue share its state: one hides the
 * controls after a timeout, and one re-reads the player's duration, position and buffer about once
 * a second to refresh the seek bar, time labels and play/pause icon. The refresh loop starts only
 * when setMediaPlayerControl receives a non-null control. The isShown flag records whether the
 * controls are shown or hidden, so show and hide are never applied twice in a row.
 */
package com.zenvilor.posts.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AnimUtil;
import com.zenvilor.util.DateTimeUtil;

public class VideoPlayerControlPoster extends FrameLayout {
    /**
     * Called just before the player is started (true) or paused (false) from the play/pause
     * button.
     */
    public interface OnPlayPauseListener {
        void onChangeState(boolean isPlaying);
    }

    @BindView(R.id.video_player_control_poster_seekbar)
    SeekBar seekBar;
    @BindView(R.id.video_player_control_poster_progress_container)
    ViewGroup progressContainer;
    @BindView(R.id.video_player_control_poster_total_time_textview)
    TextView totalTimeTextView;
    @BindView(R.id.video_player_control_poster_current_time_textview)
    TextView currentTimeTextView;
    @BindView(R.id.video_player_control_poster_play_pause_button)
    ImageView playPauseButton;
    @BindView(R.id.video_player_control_poster_close_expand)
    ImageButton closeExpandPlayer;
    @BindView(R.id.video_player_control_background_view)
    View backgroundView;

    @BindDrawable(R.drawable.icon_play_vector)
    Drawable iconPlay;
    @BindDrawable(R.drawable.icon_pause_vector)
    Drawable iconPause;
    @BindDrawable(R.drawable.icon_expand_player_vector)
    Drawable iconExpand;
    @BindDrawable(R.drawable.icon_close_player_vector)
    Drawable iconClose;

    MediaController.MediaPlayerControl mediaPlayerControl;

    /**
     * The 3200 ms default is replaced in init by the accessibility delay when touch exploration is
     * on, so every later scheduling uses the value chosen there.
     */
    private int hideControlsDelayMs = 3200;
    private int hideControlsDelayAccessibilityMs = 7000;
    private int updateProgressDelayMs = 1000;
    private boolean isShown;
    private boolean isReleased = false;
    /**
     * Kept in fields because each evaluation of a method reference yields a new object, and
     * removeCallbacks only cancels the exact instance that was posted.
     */
    private Runnable hideControlsRunnable = this::hideControls;
    private Runnable updateProgressRunnable = this::updateProgress;
    private OnPlayPauseListener playPauseListener;

    public VideoPlayerControlPoster(Context context) {
        super(context);
        init();
    }

    public VideoPlayerControlPoster(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoPlayerControlPoster(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated into this view itself, so the binding below finds its children
        // under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.video_player_control_poster, this);
        ButterKnife.bind(this);

        // Starts from hidden so that the show animation further down runs from a collapsed state.
        progressContainer.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.GONE);
        isShown = false;

        // A tap on the background toggles the controls, but once release() has run it can only
        // hide them, never show them again.
        backgroundView.setOnClickListener(v -> {
            if (isShown) {
                hideControls();
            } else if (!isReleased) {
                showControls();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drag changes seek the player; the setProgress calls in updateProgress
                // arrive with fromUser false, so the periodic refresh does not cause seeks.
                // Progress is in milliseconds because the max is set to the duration.
                if (fromUser) {
                    if (mediaPlayerControl != null) {
                        mediaPlayerControl.seekTo(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        isShown = true;

        AnimUtil.animShowHideView(playPauseButton, false, 200);
        AnimUtil.animShowHideView(progressContainer, false, 200);


        // With a screen reader running, the controls stay up for 7000 ms instead of 3200 ms before
        // they hide.
        hideControlsDelayMs = A11YUtil.isTouchExplorationEnabled(getContext()) ? hideControlsDelayAccessibilityMs : hideControlsDelayMs;
        // Clears any pending hide first, so only one hide task is ever queued.
        removeCallbacks(hideControlsRunnable);
        postDelayed(hideControlsRunnable, hideControlsDelayMs);
    }

    public void setExpandCloseListener(boolean isPosterActivity, View.OnClickListener listener) {
        // The expand icon is used when isPosterActivity is true; otherwise the close icon is used.
        closeExpandPlayer.setImageDrawable(isPosterActivity ? iconExpand : iconClose);
        closeExpandPlayer.setOnClickListener(listener);
    }

    public void setMediaPlayerControl(MediaController.MediaPlayerControl playerControl) {
        mediaPlayerControl = playerControl;
        // Starting the refresh here begins the self-rescheduling loop; passing null leaves the
        // loop to stop at its next run.
        if (mediaPlayerControl != null) {
            updateProgress();
        }
    }


    @OnClick(R.id.video_player_control_poster_play_pause_button)
    void onPlayPauseClick() {
        if (mediaPlayerControl == null) {
            return;
        }
        // showControls may post a hide task, which is cancelled at once. Only the start branch
        // posts it again, so while paused the controls stay visible.
        showControls();
        removeCallbacks(hideControlsRunnable);
        if (mediaPlayerControl.isPlaying()) {
            // The listener hears the new state before pause() is actually called on the player.
            if (playPauseListener != null) {
                playPauseListener.onChangeState(false);
            }
            mediaPlayerControl.pause();
            playPauseButton.setImageDrawable(iconPlay);
            playPauseButton.setContentDescription(getContext().getString(R.string.all_play));
        } else {
            if (playPauseListener != null) {
                playPauseListener.onChangeState(true);
            }
            mediaPlayerControl.start();
            playPauseButton.setImageDrawable(iconPause);
            playPauseButton.setContentDescription(getContext().getString(com.zenvilor.uplift.R.string.all_pause));
            postDelayed(hideControlsRunnable, hideControlsDelayMs);
        }
    }

    void hideControls() {
        isShown = false;
        AnimUtil.animShowHideView(playPauseButton, true, 200);
        AnimUtil.animShowHideView(progressContainer, true, 200);
        // While hidden, the whole overlay becomes one clickable, labelled target, so a
        // screen-reader user can bring the controls back.
        setContentDescription(getContext().getString(R.string.poster_video_show_controls));
        setOnClickListener(view -> showControls());
        A11YUtil.requestAccessibilityFocus(this);
    }

    public void showControls() {
        // Does nothing when the controls are already shown, so repeated calls do not restart the
        // hide timer.
        if (!isShown) {
            isShown = true;
            AnimUtil.animShowHideView(playPauseButton, false, 200);
            AnimUtil.animShowHideView(progressContainer, false, 200);
            removeCallbacks(hideControlsRunnable);
            postDelayed(hideControlsRunnable, hideControlsDelayMs);
            A11YUtil.requestAccessibilityFocus(playPauseButton);
            // Removes the whole-view label and click handler set by hideControls, so the
            // individual controls get focus instead.
            setContentDescription(null);
            setOnClickListener(null);
        }
    }

    void updateProgress() {
        if (mediaPlayerControl == null) {
            return;
        }
        int dur = mediaPlayerControl.getDuration();
        int pos = mediaPlayerControl.getCurrentPosition();
        // The seek bar works in player milliseconds: both max and progress come straight from the
        // player.
        seekBar.setMax(dur);
        seekBar.setProgress(pos);
        totalTimeTextView.setText(DateTimeUtil.formatDurationMilliseconds(dur));
        currentTimeTextView.setText(DateTimeUtil.formatDurationMilliseconds(pos));

        // The icon is refreshed every tick, so it also follows playback changes that did not come
        // from this button.
        if (!mediaPlayerControl.isPlaying()) {
            playPauseButton.setImageDrawable(iconPlay);
        } else {
            playPauseButton.setImageDrawable(iconPause);
        }
        // max buffer %
        int percent = mediaPlayerControl.getBufferPercentage();
        // Integer division runs before multiplication, for example a 95,050 ms duration at 50%
        // gives 950 * 50 = 47,500. For durations under 100 ms the result is always 0.
        int secondaryProgress = seekBar.getMax() / 100 * percent;
        // Caps the buffer mark at the seek bar max if the player ever reports a percentage above
        // 100.
        if (secondaryProgress > seekBar.getMax()) {
            secondaryProgress = seekBar.getMax();
        }
        seekBar.setSecondaryProgress(secondaryProgress);
        // Removing before posting keeps a single pending refresh, even when setMediaPlayerControl
        // is called more than once.
        removeCallbacks(updateProgressRunnable);
        postDelayed(updateProgressRunnable, updateProgressDelayMs);
    }

    public void setPlayPauseListener(OnPlayPauseListener listener) {
        playPauseListener = listener;
    }

    public void release() {
        // Only the background tap handler checks this flag. The queued hide and refresh tasks are
        // not cancelled here.
        isReleased = true;
    }
}
