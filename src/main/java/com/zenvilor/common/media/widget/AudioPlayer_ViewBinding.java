/*
 * Wires AudioPlayer's annotated fields to the views of its inflated layout, hooks the play/pause
 * click to onPlayPauseClick, and loads the two icon drawables; unbind clears the view references
 * and the click listener.
 */
package com.zenvilor.common.media.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class AudioPlayer_ViewBinding implements Unbinder {
    private AudioPlayer target;

    private View playPauseButtonView;

    /**
     * The widget inflates its layout into itself, so it serves as both target and root to search.
     */
    public AudioPlayer_ViewBinding(AudioPlayer target) {
        this(target, target);
    }

    public AudioPlayer_ViewBinding(final AudioPlayer target, View source) {
        this.target = target;
        
        // Each lookup throws if the id is absent from the layout or the view has the wrong type,
        // so a layout change fails at bind time.
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.audio_player_seekbar, "field 'seekBar'", SeekBar.class);

        View view = Utils.findRequiredView(source, R.id.audio_player_play_pause_button, "field 'playPauseButton' and method 'onPlayPauseClick'");
        target.playPauseButton = Utils.castView(view, R.id.audio_player_play_pause_button, "field 'playPauseButton'", ImageButton.class);
        playPauseButtonView = view;
        // The debouncing listener ignores a further click until the main thread has processed the
        // current one, so fast taps do not toggle play/pause twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onPlayPauseClick();
            }
        });

        target.totalTime = Utils.findRequiredViewAsType(source, R.id.audio_player_total_time_textview, "field 'totalTime'", TextView.class);

        target.currentTime = Utils.findRequiredViewAsType(source, R.id.audio_player_current_time_textview, "field 'currentTime'", TextView.class);

        Context context = source.getContext();
        target.iconPlay = ContextCompat.getDrawable(context, R.drawable.icon_play_vector);
        target.iconPause = ContextCompat.getDrawable(context, R.drawable.icon_pause_vector);
    }

    @Override
    public void unbind() {
        AudioPlayer target = this.target;
        // Binding is one-shot: a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekBar = null;

        target.playPauseButton = null;

        target.totalTime = null;
        target.currentTime = null;

        // The stored button view is used because target.playPauseButton was already set to null
        // above.
        playPauseButtonView.setOnClickListener(null);
        playPauseButtonView = null;
    }
}
