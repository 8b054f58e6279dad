/*
 * Connects VideoPlayerControlPoster to its layout: it looks up each child view by id, stores it in
 * the target's fields, loads the four icons, and routes play/pause clicks to onPlayPauseClick.
 * unbind clears the view fields and the click listener, and it may be called only once.
 */
package com.zenvilor.posts.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class VideoPlayerControlPoster_ViewBinding implements Unbinder {
    private VideoPlayerControlPoster target;
    private View playPauseView;

    public VideoPlayerControlPoster_ViewBinding(VideoPlayerControlPoster target) {
        // The control view is its own layout root, so it also serves as the source that ids are
        // looked up under.
        this(target, target);
    }

    public VideoPlayerControlPoster_ViewBinding(VideoPlayerControlPoster target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the source's hierarchy or the view
        // has the wrong type, so a layout change fails at bind time rather than later.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.video_player_control_poster_seekbar,"field 'seekBar'",SeekBar.class);
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.video_player_control_poster_progress_container,"field 'progressContainer'",ViewGroup.class);
        target.totalTimeTextView = Utils.findRequiredViewAsType(source, R.id.video_player_control_poster_total_time_textview,"field 'totalTimeTextView'",TextView.class);
        target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.video_player_control_poster_current_time_textview,"field 'currentTimeTextView'",TextView.class);
        view = Utils.findRequiredView(source, R.id.video_player_control_poster_play_pause_button,"field 'playPauseButton' and method 'onPlayPauseClick'");
        target.playPauseButton = Utils.castView(view, R.id.video_player_control_poster_play_pause_button,"field 'playPauseButton'",ImageView.class);
        // Kept so that unbind can detach the click listener even after the target's field has been
        // nulled.
        playPauseView = view;
        // The debouncing listener ignores a second click that comes before the first one's
        // handling has finished, so one quick double tap cannot both pause and restart the player.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPlayPauseClick();
            }
        });
        target.closeExpandPlayer = Utils.findRequiredViewAsType(source, R.id.video_player_control_poster_close_expand,"field 'closeExpandPlayer'",ImageButton.class);
        target.backgroundView = Utils.findRequiredView(source, R.id.video_player_control_background_view,"field 'backgroundView'");

        // The drawables are resolved against the source view's context, so they follow its theme
        // and resources.
        Context context = source.getContext();
        target.iconPlay = ContextCompat.getDrawable(context,R.drawable.icon_play_vector);
        target.iconPause = ContextCompat.getDrawable(context,R.drawable.icon_pause_vector);
        target.iconExpand = ContextCompat.getDrawable(context,R.drawable.icon_expand_player_vector);
        target.iconClose = ContextCompat.getDrawable(context,R.drawable.icon_close_player_vector);
    }

    public void unbind() {
        VideoPlayerControlPoster target = this.target;
        // A second unbind fails here, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar = null;
        target.progressContainer = null;
        target.totalTimeTextView = null;
        target.currentTimeTextView = null;
        target.playPauseButton = null;
        target.closeExpandPlayer = null;
        // The icon fields are not cleared, and only the view references are released.
        target.backgroundView = null;

        playPauseView.setOnClickListener(null);
        playPauseView = null;
    }
}
