/*
 * Connects VideoPlayerControlView's annotated fields to the views of its inflated layout, routes
 * play/pause clicks to onPlayPauseClick and loads the play and pause circle icons; unbind reverses
 * the view and listener wiring.
 */
package com.zenvilor.common.media.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class VideoPlayerControlView_ViewBinding implements Unbinder {
    private VideoPlayerControlView target;

    private View playPauseButtonView;

    /**
     * The control view inflates its layout into itself, so it is both the target and the root
     * searched for ids.
     */
    public VideoPlayerControlView_ViewBinding(VideoPlayerControlView target) {
        this(target, target);
    }

    public VideoPlayerControlView_ViewBinding(final VideoPlayerControlView target, View source) {
        this.target = target;
        
        // A missing id or a view of another type throws here, so layout changes surface at bind
        // time.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.video_player_control_seekbar, "field 'seekBar'", SeekBar.class);

        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.video_player_control_progress_container, "field 'progressContainer'", ViewGroup.class);

        target.totalTimeTextView = Utils.findRequiredViewAsType(source, R.id.video_player_control_total_time_textview, "field 'totalTimeTextView'", TextView.class);

        target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.video_player_control_current_time_textview, "field 'currentTimeTextView'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.video_player_control_main_play_pause_button, "field 'playPauseButton' and method 'onPlayPauseClick'");
        // The same view object is kept in playPauseButtonView so unbind can still reach it after
        // the field is cleared.
        target.playPauseButton = Utils.castView(view, R.id.video_player_control_main_play_pause_button, "field 'playPauseButton'", ImageView.class);
        playPauseButtonView = view;
        // Debounced so a click arriving before the main thread has handled the previous one is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onPlayPauseClick();
            }
        });

        Context context = source.getContext();
        target.iconPlay = ContextCompat.getDrawable(context, R.drawable.icon_play_circle_outline_vector);
        target.iconPause = ContextCompat.getDrawable(context, R.drawable.icon_pause_circle_outline_vector);
    }

    @Override
    public void unbind() {
        VideoPlayerControlView target = this.target;
        // A second unbind throws, as the target reference is gone after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar = null;

        target.progressContainer = null;

        target.totalTimeTextView = null;
        target.currentTimeTextView = null;

        target.playPauseButton = null;

        // Drops the click listener, whose anonymous class holds the target.
        playPauseButtonView.setOnClickListener(null);
        playPauseButtonView = null;
    }
}
