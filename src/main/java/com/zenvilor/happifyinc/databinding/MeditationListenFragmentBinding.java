/*
 * Binds the meditation listen layout, whose root is a ScrollView, to eight typed child views:
 * author name and photo, disclaimer, favorites check box, header, instructions, audio player and
 * track name. inflate always inflates without attaching, optionally adds the result to parent, and
 * hands the new root to bind. bind resolves each ID in turn and returns a binding only when all
 * eight exist; otherwise it throws, naming the first one that is missing.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.media.widget.AudioPlayer;
import com.zenvilor.common.widget.ActivityHeader;
import com.zenvilor.happifyinc.R;

public final class MeditationListenFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView meditationListenAuthorName;

  @NonNull
  public final ImageView meditationListenAuthorPhoto;

  @NonNull
  public final TextView meditationListenDisclaimer;

  @NonNull
  public final CheckBox meditationListenFavorites;

  @NonNull
  public final ActivityHeader meditationListenHeader;

  @NonNull
  public final TextView meditationListenInstructions;

  @NonNull
  public final AudioPlayer meditationListenMediaPlayer;

  @NonNull
  public final TextView meditationListenTrackName;

  /**
   * Private; instances come only from bind, so every field is non-null once an instance exists.
   */
  private MeditationListenFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView meditationListenAuthorName,
      @NonNull ImageView meditationListenAuthorPhoto,
      @NonNull TextView meditationListenDisclaimer,
      @NonNull CheckBox meditationListenFavorites, @NonNull ActivityHeader meditationListenHeader,
      @NonNull TextView meditationListenInstructions,
      @NonNull AudioPlayer meditationListenMediaPlayer,
      @NonNull TextView meditationListenTrackName) {
    this.rootView = rootView;
    this.meditationListenAuthorName = meditationListenAuthorName;
    this.meditationListenAuthorPhoto = meditationListenAuthorPhoto;
    this.meditationListenDisclaimer = meditationListenDisclaimer;
    this.meditationListenFavorites = meditationListenFavorites;
    this.meditationListenHeader = meditationListenHeader;
    this.meditationListenInstructions = meditationListenInstructions;
    this.meditationListenMediaPlayer = meditationListenMediaPlayer;
    this.meditationListenTrackName = meditationListenTrackName;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationListenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeditationListenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent supplies layout params while
    // the view is added separately below; with true, inflate would return parent, and bind would
    // then search parent instead of the new root.
    View root = inflater.inflate(R.layout.meditation_listen_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditationListenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.meditation_listen_author_name;
      TextView meditationListenAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenAuthorName == null) {
        break missingId;
      }

      id = R.id.meditation_listen_author_photo;
      ImageView meditationListenAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.meditation_listen_disclaimer;
      TextView meditationListenDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenDisclaimer == null) {
        break missingId;
      }

      id = R.id.meditation_listen_favorites;
      CheckBox meditationListenFavorites = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenFavorites == null) {
        break missingId;
      }

      id = R.id.meditation_listen_header;
      ActivityHeader meditationListenHeader = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenHeader == null) {
        break missingId;
      }

      id = R.id.meditation_listen_instructions;
      TextView meditationListenInstructions = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenInstructions == null) {
        break missingId;
      }

      id = R.id.meditation_listen_media_player;
      AudioPlayer meditationListenMediaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenMediaPlayer == null) {
        break missingId;
      }

      id = R.id.meditation_listen_track_name;
      TextView meditationListenTrackName = ViewBindings.findChildViewById(rootView, id);
      if (meditationListenTrackName == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException here rather than the missing-view error.
      return new MeditationListenFragmentBinding((ScrollView) rootView, meditationListenAuthorName,
          meditationListenAuthorPhoto, meditationListenDisclaimer, meditationListenFavorites,
          meditationListenHeader, meditationListenInstructions, meditationListenMediaPlayer,
          meditationListenTrackName);
    }
    // Turns the failing integer ID into its resource name so the message is readable; for example,
    // a layout without the track name gives a message ending in id/meditation_listen_track_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
