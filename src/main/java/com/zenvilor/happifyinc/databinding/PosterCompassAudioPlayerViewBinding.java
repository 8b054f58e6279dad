/*
 * Binds the audio-player layout to typed fields for its two time labels, its play/pause
 * ImageButton and its SeekBar, whose views are added straight into a caller's container. inflate
 * adds the layout's contents to the given parent and then binds the parent itself, so getRoot
 * returns that container rather than a view of the layout's own. bind finds the four children by
 * id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class PosterCompassAudioPlayerViewBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or whatever view bind was called on, which is why it is
   * typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView posterCompassAudioPlayerCurrentTimeTextview;

  @NonNull
  public final ImageButton posterCompassAudioPlayerPlayPauseButton;

  @NonNull
  public final SeekBar posterCompassAudioPlayerSeekbar;

  @NonNull
  public final TextView posterCompassAudioPlayerTotalTimeTextview;

  private PosterCompassAudioPlayerViewBinding(@NonNull View rootView,
      @NonNull TextView posterCompassAudioPlayerCurrentTimeTextview,
      @NonNull ImageButton posterCompassAudioPlayerPlayPauseButton,
      @NonNull SeekBar posterCompassAudioPlayerSeekbar,
      @NonNull TextView posterCompassAudioPlayerTotalTimeTextview) {
    this.rootView = rootView;
    this.posterCompassAudioPlayerCurrentTimeTextview = posterCompassAudioPlayerCurrentTimeTextview;
    this.posterCompassAudioPlayerPlayPauseButton = posterCompassAudioPlayerPlayPauseButton;
    this.posterCompassAudioPlayerSeekbar = posterCompassAudioPlayerSeekbar;
    this.posterCompassAudioPlayerTotalTimeTextview = posterCompassAudioPlayerTotalTimeTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterCompassAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required since the inflated views are attached to it and it becomes the root; a
    // null parent fails here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because binding is done against parent itself.
    inflater.inflate(R.layout.poster_compass_audio_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PosterCompassAudioPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null one decides the reported id; with both the
    // seek bar and the total-time label missing, only the seek bar's id appears in the message.
    missingId: {
      id = R.id.poster_compass_audio_player_current_time_textview;
      TextView posterCompassAudioPlayerCurrentTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (posterCompassAudioPlayerCurrentTimeTextview == null) {
        break missingId;
      }

      id = R.id.poster_compass_audio_player_play_pause_button;
      ImageButton posterCompassAudioPlayerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (posterCompassAudioPlayerPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.poster_compass_audio_player_seekbar;
      SeekBar posterCompassAudioPlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (posterCompassAudioPlayerSeekbar == null) {
        break missingId;
      }

      id = R.id.poster_compass_audio_player_total_time_textview;
      TextView posterCompassAudioPlayerTotalTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (posterCompassAudioPlayerTotalTimeTextview == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, whatever container it is.
      return new PosterCompassAudioPlayerViewBinding(rootView,
          posterCompassAudioPlayerCurrentTimeTextview, posterCompassAudioPlayerPlayPauseButton,
          posterCompassAudioPlayerSeekbar, posterCompassAudioPlayerTotalTimeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
