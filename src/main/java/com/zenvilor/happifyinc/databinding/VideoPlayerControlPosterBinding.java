/*
 * Holds references to the seven views of the video_player_control_poster layout: a background
 * View, an ImageButton, two TextViews for the current and total time, an ImageView, a LinearLayout
 * and a SeekBar. inflate puts the layout into a parent the caller must supply and binds that
 * parent, so getRoot returns the caller's container and the lookups search all of it. bind finds
 * each id in alphabetical order of the id names and builds the instance only when all seven are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class VideoPlayerControlPosterBinding implements ViewBinding {
  /**
   * A plain View, since it is whichever view bind was called on; after inflate it is the caller's
   * parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View videoPlayerControlBackgroundView;

  @NonNull
  public final ImageButton videoPlayerControlPosterCloseExpand;

  @NonNull
  public final TextView videoPlayerControlPosterCurrentTimeTextview;

  @NonNull
  public final ImageView videoPlayerControlPosterPlayPauseButton;

  /**
   * Fetched as a LinearLayout under its own id. The seekbar and the time texts are fetched
   * separately by id, so their lookups do not depend on where they sit inside it.
   */
  @NonNull
  public final LinearLayout videoPlayerControlPosterProgressContainer;

  @NonNull
  public final SeekBar videoPlayerControlPosterSeekbar;

  @NonNull
  public final TextView videoPlayerControlPosterTotalTimeTextview;

  /**
   * Private constructor; bind passes it only views it has already checked for null.
   */
  private VideoPlayerControlPosterBinding(@NonNull View rootView,
      @NonNull View videoPlayerControlBackgroundView,
      @NonNull ImageButton videoPlayerControlPosterCloseExpand,
      @NonNull TextView videoPlayerControlPosterCurrentTimeTextview,
      @NonNull ImageView videoPlayerControlPosterPlayPauseButton,
      @NonNull LinearLayout videoPlayerControlPosterProgressContainer,
      @NonNull SeekBar videoPlayerControlPosterSeekbar,
      @NonNull TextView videoPlayerControlPosterTotalTimeTextview) {
    this.rootView = rootView;
    this.videoPlayerControlBackgroundView = videoPlayerControlBackgroundView;
    this.videoPlayerControlPosterCloseExpand = videoPlayerControlPosterCloseExpand;
    this.videoPlayerControlPosterCurrentTimeTextview = videoPlayerControlPosterCurrentTimeTextview;
    this.videoPlayerControlPosterPlayPauseButton = videoPlayerControlPosterPlayPauseButton;
    this.videoPlayerControlPosterProgressContainer = videoPlayerControlPosterProgressContainer;
    this.videoPlayerControlPosterSeekbar = videoPlayerControlPosterSeekbar;
    this.videoPlayerControlPosterTotalTimeTextview = videoPlayerControlPosterTotalTimeTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerControlPosterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused before inflating, with the message "parent", since the layout can only go
    // into a parent and that parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. The returned view is ignored
    // because parent is what gets bound.
    inflater.inflate(R.layout.video_player_control_poster, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoPlayerControlPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so when a null result leaves this block early it still
    // names the view that was not found; later ids are not tried.
    missingId: {
      id = R.id.video_player_control_background_view;
      View videoPlayerControlBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlBackgroundView == null) {
        break missingId;
      }

      id = R.id.video_player_control_poster_close_expand;
      ImageButton videoPlayerControlPosterCloseExpand = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlPosterCloseExpand == null) {
        break missingId;
      }

      id = R.id.video_player_control_poster_current_time_textview;
      TextView videoPlayerControlPosterCurrentTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlPosterCurrentTimeTextview == null) {
        break missingId;
      }

      id = R.id.video_player_control_poster_play_pause_button;
      ImageView videoPlayerControlPosterPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlPosterPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.video_player_control_poster_progress_container;
      LinearLayout videoPlayerControlPosterProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlPosterProgressContainer == null) {
        break missingId;
      }

      id = R.id.video_player_control_poster_seekbar;
      SeekBar videoPlayerControlPosterSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlPosterSeekbar == null) {
        break missingId;
      }

      id = R.id.video_player_control_poster_total_time_textview;
      TextView videoPlayerControlPosterTotalTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlPosterTotalTimeTextview == null) {
        break missingId;
      }

      // rootView is passed without a cast, so a view of any type can be bound here as long as it
      // contains all seven ids.
      return new VideoPlayerControlPosterBinding(rootView, videoPlayerControlBackgroundView,
          videoPlayerControlPosterCloseExpand, videoPlayerControlPosterCurrentTimeTextview,
          videoPlayerControlPosterPlayPauseButton, videoPlayerControlPosterProgressContainer,
          videoPlayerControlPosterSeekbar, videoPlayerControlPosterTotalTimeTextview);
    }
    // Example: with only the background view present, the lookup under
    // R.id.video_player_control_poster_close_expand returns null, id keeps that value, and the
    // message ends in id/video_player_control_poster_close_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
