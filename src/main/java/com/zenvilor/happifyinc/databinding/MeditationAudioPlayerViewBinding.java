/*
 * Binds the meditation_audio_player_view layout into an existing parent instead of giving it a
 * root of its own. The only inflate overload adds the layout's views straight into parent and then
 * binds against parent. getRoot therefore returns the caller's ViewGroup, and the four lookups
 * search all of its children. bind can also be called directly on any view that already contains
 * these four ids.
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

public final class MeditationAudioPlayerViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever bind received, usually the parent given to inflate, not a
   * layout root of a known class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView audioPlayerCurrentTimeTextview;

  @NonNull
  public final ImageButton audioPlayerPlayPauseButton;

  @NonNull
  public final SeekBar audioPlayerSeekbar;

  @NonNull
  public final TextView audioPlayerTotalTimeTextview;

  private MeditationAudioPlayerViewBinding(@NonNull View rootView,
      @NonNull TextView audioPlayerCurrentTimeTextview,
      @NonNull ImageButton audioPlayerPlayPauseButton, @NonNull SeekBar audioPlayerSeekbar,
      @NonNull TextView audioPlayerTotalTimeTextview) {
    this.rootView = rootView;
    this.audioPlayerCurrentTimeTextview = audioPlayerCurrentTimeTextview;
    this.audioPlayerPlayPauseButton = audioPlayerPlayPauseButton;
    this.audioPlayerSeekbar = audioPlayerSeekbar;
    this.audioPlayerTotalTimeTextview = audioPlayerTotalTimeTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form. parent is required, and the inflated views always end up inside it.
   */
  @NonNull
  public static MeditationAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly even though parent is marked @NonNull. A null parent throws
    // NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the views to it. The return
    // value is dropped and parent is what gets bound.
    inflater.inflate(R.layout.meditation_audio_player_view, parent);
    // bind searches every child of parent in order. If parent already held a view with one of
    // these ids ahead of the new ones, that earlier view is the one bound.
    return bind(parent);
  }

  @NonNull
  public static MeditationAudioPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id on the lookup that failed, so the first missing view among these four is
    // the one reported.
    missingId: {
      id = R.id.audio_player_current_time_textview;
      TextView audioPlayerCurrentTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerCurrentTimeTextview == null) {
        break missingId;
      }

      id = R.id.audio_player_play_pause_button;
      ImageButton audioPlayerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.audio_player_seekbar;
      SeekBar audioPlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerSeekbar == null) {
        break missingId;
      }

      id = R.id.audio_player_total_time_textview;
      TextView audioPlayerTotalTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerTotalTimeTextview == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any ViewGroup that contains the four views is
      // accepted.
      return new MeditationAudioPlayerViewBinding(rootView, audioPlayerCurrentTimeTextview,
          audioPlayerPlayPauseButton, audioPlayerSeekbar, audioPlayerTotalTimeTextview);
    }
    // getResourceName gives the package:type/entry name of the failed id. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
