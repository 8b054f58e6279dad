/*
 * Attaches the track_detail_audio_player_view layout into a parent the caller supplies and exposes
 * its label TextView and play/pause ImageButton. There is no standalone inflate. The parent
 * receives the content and becomes the binding's root, so getRoot returns that parent.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class TrackDetailAudioPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView trackAudioPlayerLabelTextview;

  @NonNull
  public final ImageButton trackAudioPlayerPlayPauseButton;

  private TrackDetailAudioPlayerViewBinding(@NonNull View rootView,
      @NonNull TextView trackAudioPlayerLabelTextview,
      @NonNull ImageButton trackAudioPlayerPlayPauseButton) {
    this.rootView = rootView;
    this.trackAudioPlayerLabelTextview = trackAudioPlayerLabelTextview;
    this.trackAudioPlayerPlayPauseButton = trackAudioPlayerPlayPauseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDetailAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the two-argument inflate below attaches into it, and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.track_detail_audio_player_view, parent);
    // bind searches parent itself, so the label and button must be reachable from the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static TrackDetailAudioPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.track_audio_player_label_textview;
      TextView trackAudioPlayerLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (trackAudioPlayerLabelTextview == null) {
        break missingId;
      }

      id = R.id.track_audio_player_play_pause_button;
      ImageButton trackAudioPlayerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (trackAudioPlayerPlayPauseButton == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so bind accepts any container
      // holding both IDs.
      return new TrackDetailAudioPlayerViewBinding(rootView, trackAudioPlayerLabelTextview,
          trackAudioPlayerPlayPauseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
